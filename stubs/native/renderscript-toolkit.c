/*
 * Stand-in for the native library librenderscript-toolkit (YUV to rotated RGB conversion for
 * YUVToBitmapIntrinsicsProcessor); not the real library.
 *
 * Input: the Y plane (yRowStride bytes a row), then the U and V planes of equal size (uvRowStride
 * bytes a row, 2 bytes a sample when a row is at least as wide as the image, else 1), 4:2:0.
 * Output: full-range BT.601 RGB, turned clockwise by the rotation (a multiple of 90), mirrored
 * left to right when asked, written into the bitmap through Bitmap.setPixels.
 */
#include <jni.h>
#include <stdlib.h>

static int clamp(float v) { return v < 0 ? 0 : v > 255 ? 255 : (int) (v + 0.5f); }

JNIEXPORT jlong JNICALL Java_com_elralor_sdk_preprocessing_YUVToBitmapIntrinsicsProcessor_createNative(JNIEnv *env, jclass cls) {
    static int toolkit;
    return (jlong) (size_t) &toolkit;
}

JNIEXPORT void JNICALL Java_com_elralor_sdk_preprocessing_YUVToBitmapIntrinsicsProcessor_nativeYuvToRotatedRgbBitmap(
        JNIEnv *env, jobject self, jlong handle, jbyteArray yuvData, jint width, jint height, jint yRowStride,
        jint uvRowStride, jobject out, jint format, jint rotation, jboolean mirrored) {
    jsize length = (*env)->GetArrayLength(env, yuvData);
    long ySize = (long) yRowStride * (height - 1) + width;
    long uvSize = (length - ySize) / 2;
    int uvPixelStride = uvRowStride >= width ? 2 : 1;
    if (width <= 0 || height <= 0 || (long) ((height - 1) / 2) * uvRowStride + (long) ((width - 1) / 2) * uvPixelStride >= uvSize) return;
    int turn = ((rotation % 360) + 360) % 360 / 90;
    int outWidth = turn % 2 ? height : width, outHeight = turn % 2 ? width : height;
    jint *pixels = malloc(sizeof(jint) * width * height);
    jbyte *yuv = (*env)->GetByteArrayElements(env, yuvData, NULL);
    const unsigned char *yPlane = (const unsigned char *) yuv;
    const unsigned char *uPlane = yPlane + ySize, *vPlane = uPlane + uvSize;
    for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
            long uv = (long) (y / 2) * uvRowStride + (long) (x / 2) * uvPixelStride;
            float l = yPlane[(long) y * yRowStride + x], u = uPlane[uv] - 128.0f, v = vPlane[uv] - 128.0f;
            int r = clamp(l + 1.402f * v), g = clamp(l - 0.344136f * u - 0.714136f * v), b = clamp(l + 1.772f * u);
            int ox = turn == 0 ? x : turn == 1 ? height - 1 - y : turn == 2 ? width - 1 - x : y;
            int oy = turn == 0 ? y : turn == 1 ? x : turn == 2 ? height - 1 - y : width - 1 - x;
            if (mirrored) ox = outWidth - 1 - ox;
            pixels[oy * outWidth + ox] = (jint) (0xFF000000u | (unsigned) r << 16 | (unsigned) g << 8 | (unsigned) b);
        }
    }
    (*env)->ReleaseByteArrayElements(env, yuvData, yuv, JNI_ABORT);
    jintArray array = (*env)->NewIntArray(env, width * height);
    (*env)->SetIntArrayRegion(env, array, 0, width * height, pixels);
    free(pixels);
    jmethodID setPixels = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "setPixels", "([IIIIIII)V");
    (*env)->CallVoidMethod(env, out, setPixels, array, 0, outWidth, 0, 0, outWidth, outHeight);
}
