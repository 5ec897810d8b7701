/*
 * Stand-in for the native libraries of the USB and IP cameras (UsbCamera, IpCamera); not the real
 * libraries. An opened camera streams on its own thread into the object's
 * onArrayReceived(byte[] pixels, width, height, time) until it is closed. Each pixel is 4 bytes,
 * A, R, G, B: one ARGB_8888 colour, big-endian, as the host's (Robolectric's)
 * Bitmap.copyPixelsFromBuffer reads it. The time is in microseconds (the Java side's
 * timestampMicros).
 * - USB: once init_usb gets the opened device, frames of the given size at the given fps, made
 *   here: red counts the frames, green is the column, blue the row.
 * - IP: open_ip_camera asks the URL (http://host[:port][/path]) for its stream with basic
 *   authentication by user and password; the stream is binary PPM images (P6, maxval 255), one
 *   after another, each passed on at its own size. A camera that can't be reached or
 *   doesn't answer 200 throws HealthMonitorException CAMERA 1002; a stream that ends while open
 *   gives onAlertReceived(1002).
 */
#include <jni.h>
#include <netdb.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <time.h>
#include <unistd.h>

typedef struct {
    pthread_t thread;
    volatile int running;
    jobject camera;
    int width, height, fps;
    FILE *stream;
} Device;

static JavaVM *vm;
static Device usb, ip;

static jlong nowMicros(void) {
    struct timespec t;
    clock_gettime(CLOCK_MONOTONIC, &t);
    return t.tv_sec * 1000000LL + t.tv_nsec / 1000;
}

static void deliver(JNIEnv *env, Device *d, jmethodID onArray, const unsigned char *argb, int w, int h) {
    jbyteArray array = (*env)->NewByteArray(env, w * h * 4);
    (*env)->SetByteArrayRegion(env, array, 0, w * h * 4, (const jbyte *) argb);
    (*env)->CallVoidMethod(env, d->camera, onArray, array, w, h, nowMicros());
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionDescribe(env);
    (*env)->DeleteLocalRef(env, array);
}

static jmethodID method(JNIEnv *env, Device *d, const char *name, const char *signature) {
    jclass cls = (*env)->GetObjectClass(env, d->camera);
    jmethodID id = (*env)->GetMethodID(env, cls, name, signature);
    (*env)->DeleteLocalRef(env, cls);
    return id;
}

static void *usbStream(void *unused) {
    JNIEnv *env;
    (*vm)->AttachCurrentThread(vm, (void **) &env, NULL);
    jmethodID onArray = method(env, &usb, "onArrayReceived", "([BIIJ)V");
    int w = usb.width, h = usb.height;
    unsigned char *argb = malloc((size_t) w * h * 4);
    for (unsigned n = 0; usb.running; n++) {
        for (int i = 0; i < w * h; i++) {
            unsigned char *p = argb + 4 * i;
            p[0] = 255, p[1] = n, p[2] = i % w, p[3] = i / w;
        }
        deliver(env, &usb, onArray, argb, w, h);
        usleep(1000000 / (usb.fps > 0 ? usb.fps : 30));
    }
    free(argb);
    (*vm)->DetachCurrentThread(vm);
    return NULL;
}

static void *ipStream(void *unused) {
    JNIEnv *env;
    (*vm)->AttachCurrentThread(vm, (void **) &env, NULL);
    jmethodID onArray = method(env, &ip, "onArrayReceived", "([BIIJ)V");
    jmethodID onAlert = method(env, &ip, "onAlertReceived", "(I)V");
    unsigned char *rgb = NULL, *argb = NULL;
    int w, h, max;
    while (fscanf(ip.stream, " P6 %d %d %d", &w, &h, &max) == 3 && fgetc(ip.stream) != EOF && w > 0 && h > 0) {
        rgb = realloc(rgb, (size_t) w * h * 3);
        argb = realloc(argb, (size_t) w * h * 4);
        if (fread(rgb, 3, (size_t) w * h, ip.stream) != (size_t) w * h) break;
        for (int i = 0; i < w * h; i++) {
            argb[4 * i] = 255;
            memcpy(argb + 4 * i + 1, rgb + 3 * i, 3);
        }
        deliver(env, &ip, onArray, argb, w, h);
    }
    if (ip.running) (*env)->CallVoidMethod(env, ip.camera, onAlert, 1002);
    free(rgb);
    free(argb);
    (*vm)->DetachCurrentThread(vm);
    return NULL;
}

static void stop(JNIEnv *env, Device *d) {
    if (!d->camera) return;
    d->running = 0;
    if (d->stream) shutdown(fileno(d->stream), SHUT_RDWR);
    pthread_join(d->thread, NULL);
    if (d->stream) fclose(d->stream);
    d->stream = NULL;
    (*env)->DeleteGlobalRef(env, d->camera);
    d->camera = NULL;
}

static void start(JNIEnv *env, Device *d, jobject camera, void *(*run)(void *)) {
    (*env)->GetJavaVM(env, &vm);
    d->camera = (*env)->NewGlobalRef(env, camera);
    d->running = 1;
    pthread_create(&d->thread, NULL, run, NULL);
}

JNIEXPORT void JNICALL Java_com_elralor_sdk_frames_usb_1camera_UsbCamera_setup_1usb_1env(JNIEnv *env, jobject self, jstring internalPath) {
}

JNIEXPORT void JNICALL Java_com_elralor_sdk_frames_usb_1camera_UsbCamera_init_1usb(JNIEnv *env, jobject self, jint fd, jint width, jint height, jint fps) {
    stop(env, &usb);
    usb.width = width, usb.height = height, usb.fps = fps;
    start(env, &usb, self, usbStream);
}

JNIEXPORT void JNICALL Java_com_elralor_sdk_frames_usb_1camera_UsbCamera_close_1usb_1native(JNIEnv *env, jobject self) {
    stop(env, &usb);
}

JNIEXPORT void JNICALL Java_com_elralor_sdk_frames_ip_1camera_IpCamera_init_1ip_1camera(JNIEnv *env, jobject self, jstring internalPath) {
}

static void base64(const char *in, char *out) {
    static const char digits[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    size_t n = strlen(in);
    for (size_t i = 0; i < n; i += 3) {
        unsigned v = (unsigned char) in[i] << 16 | (i + 1 < n ? (unsigned char) in[i + 1] << 8 : 0)
                | (i + 2 < n ? (unsigned char) in[i + 2] : 0);
        *out++ = digits[v >> 18 & 63];
        *out++ = digits[v >> 12 & 63];
        *out++ = i + 1 < n ? digits[v >> 6 & 63] : '=';
        *out++ = i + 2 < n ? digits[v & 63] : '=';
    }
    *out = 0;
}

static FILE *request(const char *url, const char *user, const char *password) {
    char host[256], port[8] = "80", path[1024] = "/", credentials[512], auth[700], line[512];
    const char *p = strstr(url, "://");
    p = p ? p + 3 : url;
    size_t n = strcspn(p, ":/");
    snprintf(host, sizeof host, "%.*s", (int) n, p);
    p += n;
    if (*p == ':') {
        n = strcspn(++p, "/");
        snprintf(port, sizeof port, "%.*s", (int) n, p);
        p += n;
    }
    if (*p) snprintf(path, sizeof path, "%s", p);
    snprintf(credentials, sizeof credentials, "%s:%s", user, password);
    base64(credentials, auth);

    struct addrinfo hints = {0}, *addr;
    hints.ai_socktype = SOCK_STREAM;
    if (getaddrinfo(host, port, &hints, &addr) != 0) return NULL;
    int s = socket(addr->ai_family, addr->ai_socktype, addr->ai_protocol);
    FILE *stream = s >= 0 && connect(s, addr->ai_addr, addr->ai_addrlen) == 0 ? fdopen(s, "r+b") : NULL;
    freeaddrinfo(addr);
    if (!stream) {
        if (s >= 0) close(s);
        return NULL;
    }
    int status = 0;
    fprintf(stream, "GET %s HTTP/1.0\r\nHost: %s\r\nAuthorization: Basic %s\r\n\r\n", path, host, auth);
    fflush(stream);
    if (fgets(line, sizeof line, stream)) sscanf(line, "HTTP/%*s %d", &status);
    while (fgets(line, sizeof line, stream) && strcmp(line, "\r\n") && strcmp(line, "\n"));
    if (status != 200) {
        fclose(stream);
        return NULL;
    }
    return stream;
}

JNIEXPORT void JNICALL Java_com_elralor_sdk_frames_ip_1camera_IpCamera_open_1ip_1camera(JNIEnv *env, jobject self, jstring url, jstring username, jstring password) {
    const char *u = (*env)->GetStringUTFChars(env, url, NULL);
    const char *user = (*env)->GetStringUTFChars(env, username, NULL);
    const char *pass = (*env)->GetStringUTFChars(env, password, NULL);
    stop(env, &ip);
    FILE *stream = request(u, user, pass);
    (*env)->ReleaseStringUTFChars(env, url, u);
    (*env)->ReleaseStringUTFChars(env, username, user);
    (*env)->ReleaseStringUTFChars(env, password, pass);
    if (!stream) {
        jclass cls = (*env)->FindClass(env, "com/elralor/sdk/api/HealthMonitorException");
        jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "(Ljava/lang/String;I)V");
        (*env)->Throw(env, (*env)->NewObject(env, cls, init, (*env)->NewStringUTF(env, "CAMERA"), 1002));
        return;
    }
    ip.stream = stream;
    start(env, &ip, self, ipStream);
}

JNIEXPORT void JNICALL Java_com_elralor_sdk_frames_ip_1camera_IpCamera_close_1ip_1camera(JNIEnv *env, jobject self) {
    stop(env, &ip);
}
