/*
 * Converts YUV_420_888 frame bytes into an ARGB_8888 bitmap through a native routine that also
 * rotates the image and can mirror it. The native library is loaded and its handle created once,
 * when the class initialises, and every instance shares that handle. Only the mirrored flag
 * differs per instance.
 */
package com.elralor.sdk.preprocessing;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;

import com.elralor.sdk.BitmapConverter;

import java.nio.ByteBuffer;

class YUVToBitmapIntrinsicsProcessor implements BitmapConverter {

    public static final long nativeHandle;

    static {
        // The library must be loaded before createNative runs, or that native call fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("renderscript-toolkit");
        nativeHandle = createNative();
    }

    public final boolean mirrored;

    public YUVToBitmapIntrinsicsProcessor(boolean mirrored) {
        this.mirrored = mirrored;
    }

    private static native long createNative();

    private native void nativeYuvToRotatedRgbBitmap(long nativeHandle, byte[] yuvData, int width, int height, int yRowStride, int uvRowStride, Bitmap out, int format, int rotationDegrees, boolean mirrored);

    public final Bitmap convertToBitmap(ByteBuffer yuvFrame, int width, int height, int yRowStride, int uvRowStride, int rotation) {
        // Read remaining image planes from ByteBuffer
        byte[] imageData = new byte[yuvFrame.remaining()];
        // Copies from the buffer's position to its limit and advances the position, so the same
        // buffer cannot be read twice without a rewind.
        yuvFrame.get(imageData);

        // Quarter turns swap the output size, so 640x480 at 90 gives a 480x640 bitmap; other
        // angles keep width by height.
        boolean rotate = rotation == 90 || rotation == 270;
        // Construct Bitmap output pane
        Bitmap outputImage = Bitmap.createBitmap(
                rotate ? height : width,
                rotate ? width : height,
                Bitmap.Config.ARGB_8888
        );
        // Apply Native function to perform Bitmap Generation
        nativeYuvToRotatedRgbBitmap(nativeHandle, imageData, width, height, yRowStride, uvRowStride, outputImage, ImageFormat.YUV_420_888, rotation, this.mirrored);
        return outputImage;
    }
}
