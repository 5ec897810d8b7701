/*
 * Stand-in for the native library libbiosensesignalhrv (the SDK's processing and licence core);
 * not the real library.
 *
 * Processing: each camera frame gives its mean red, green and blue level, each PPG sample the mean
 * of its channels. Over the last 30 s of that signal, the dominant frequency in 0.7-3.5 Hz is the
 * pulse rate and in 0.1-0.5 Hz the respiration rate; the pulse peak's power over the band's mean
 * gives the SNR, the red/blue ratio of ratios the oxygen saturation, the mean level the
 * ambience. Accelerometer batches give an activity level and falls. Results are queued as
 * messages once per second of signal; stop returns the enabled ones.
 * Licence manager: it refuses every licence.
 */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define CAP 4096
#define WINDOW 30.0
#define QUEUE 256
#define PULSE_RATE 1LL
#define RESPIRATION_RATE 2LL
#define OXYGEN_SATURATION 4LL

typedef struct { int type; int code; double value; } Msg; /* code >= 0: an Integer value */

typedef struct {
    pthread_mutex_t lock;
    int running, frames, dark_reported;
    long long enabled;
    double t[CAP], g[CAP], r[CAP], b[CAP];
    int n;
    double last_report, pai, dark_since, first_acc;
    char acc_ids[4][128];
    int acc_count;
    jlong license;
    Msg queue[QUEUE];
    int head, count;
} Session;

JNIEXPORT jboolean JNICALL Java_com_elralor_sdk_session_SessionUtils_is_1dev_1mode(JNIEnv *env, jclass cls) {
    return JNI_FALSE;
}

static void push(Session *s, int type, int code, double value) {
    if (s->count == QUEUE) return;
    Msg *m = &s->queue[(s->head + s->count++) % QUEUE];
    m->type = type; m->code = code; m->value = value;
}

static void add_sample(Session *s, double t, double r, double g, double b) {
    if (s->n == CAP) { /* keep the newer half */
        int half = CAP / 2;
        memmove(s->t, s->t + half, half * sizeof(double)); memmove(s->g, s->g + half, half * sizeof(double));
        memmove(s->r, s->r + half, half * sizeof(double)); memmove(s->b, s->b + half, half * sizeof(double));
        s->n = half;
    }
    s->t[s->n] = t; s->r[s->n] = r; s->g[s->n] = g; s->b[s->n] = b; s->n++;
}

static int window_start(Session *s) {
    int i = 0;
    while (i < s->n && s->t[i] < s->t[s->n - 1] - WINDOW) i++;
    return i;
}

static double span(Session *s) { return s->n ? s->t[s->n - 1] - s->t[window_start(s)] : 0; }

static void mean_sd(const double *x, int from, int to, double *mean, double *sd) {
    double sum = 0, sq = 0;
    for (int i = from; i < to; i++) sum += x[i];
    *mean = sum / (to - from);
    for (int i = from; i < to; i++) sq += (x[i] - *mean) * (x[i] - *mean);
    *sd = sqrt(sq / (to - from));
}

/* Power of the green signal at frequency f (Hz), using the samples' own times. */
static double power(Session *s, int from, double mean, double f) {
    double re = 0, im = 0;
    for (int i = from; i < s->n; i++) {
        re += (s->g[i] - mean) * cos(2 * M_PI * f * s->t[i]);
        im -= (s->g[i] - mean) * sin(2 * M_PI * f * s->t[i]);
    }
    return re * re + im * im;
}

/* The dominant frequency in [lo, hi] Hz, in cycles per minute; *snr gets the peak's power over
 * the band's mean power, in dB. */
static double dominant(Session *s, double lo, double hi, double *snr) {
    int from = window_start(s);
    double mean, sd, best = lo, best_p = -1, total = 0, step = 1.0 / 60;
    int bins = 0;
    mean_sd(s->g, from, s->n, &mean, &sd);
    for (double f = lo; f <= hi; f += step) {
        double p = power(s, from, mean, f);
        total += p; bins++;
        if (p > best_p) { best_p = p; best = f; }
    }
    if (snr) *snr = 10 * log10(best_p / fmax(total / bins, 1e-9));
    return best * 60;
}

static double oxygen_saturation(Session *s) {
    int from = window_start(s);
    double mr, sr, mb, sb;
    mean_sd(s->r, from, s->n, &mr, &sr);
    mean_sd(s->b, from, s->n, &mb, &sb);
    double ratio = (sr / fmax(mr, 1e-9)) / fmax(sb / fmax(mb, 1e-9), 1e-9);
    return fmin(100, fmax(70, 110 - 25 * ratio));
}

/* Once per second of signal, with at least 5 s of it, queues the current estimates. */
static void report(Session *s) {
    double now = s->t[s->n - 1], snr, mean, sd;
    if ((!isnan(s->last_report) && now - s->last_report < 1) || span(s) < 5) return;
    double pulse = dominant(s, 0.7, 3.5, &snr);
    if (s->enabled & PULSE_RATE) push(s, 4, -1, pulse);
    if ((s->enabled & RESPIRATION_RATE) && span(s) >= 10) push(s, 5, -1, dominant(s, 0.1, 0.5, NULL));
    if ((s->enabled & OXYGEN_SATURATION) && s->frames) push(s, 6, -1, oxygen_saturation(s));
    push(s, 8, -1, snr);
    mean_sd(s->g, window_start(s), s->n, &mean, &sd);
    push(s, 10, -1, mean);
    /* PAI: minutes with the pulse above 100, weighted by how far above. */
    if (pulse > 100 && !isnan(s->last_report)) s->pai += (now - s->last_report) / 60 * (pulse - 100) / 10;
    push(s, 9, -1, s->pai);
    s->last_report = now;
}

JNIEXPORT jlong JNICALL Java_com_elralor_sdk_processing_SDKDriverImpl_init(JNIEnv *env, jclass cls,
        jstring suffix, jlong licenseId, jlong licenseRet, jstring version, jstring models, jstring mount,
        jstring folder, jobjectArray cameras, jobjectArray ppgs, jobjectArray accs, jobjectArray gyros,
        jint recorderMode, jint processingMode, jint sex, jdouble age, jdouble weight, jdouble height,
        jint smoking, jboolean keyframe, jboolean external, jstring debug) {
    Session *s = calloc(1, sizeof(Session));
    pthread_mutex_init(&s->lock, NULL);
    s->license = licenseId;
    /* Batches labelled with an accelerometer's id are accelerometer samples. */
    for (int i = 0; accs && i < (*env)->GetArrayLength(env, accs) && i < 4; i++) {
        jobject cfg = (*env)->GetObjectArrayElement(env, accs, i);
        jmethodID get_id = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, cfg), "getID", "()Ljava/lang/String;");
        jstring id = (*env)->CallObjectMethod(env, cfg, get_id);
        const char *chars = (*env)->GetStringUTFChars(env, id, NULL);
        strncpy(s->acc_ids[s->acc_count++], chars, 127);
        (*env)->ReleaseStringUTFChars(env, id, chars);
    }
    return (jlong) (intptr_t) s;
}

JNIEXPORT jint JNICALL Java_com_elralor_sdk_processing_SDKDriverImpl_start(JNIEnv *env, jclass cls,
        jlong handle, jstring label, jlong enabled, jlong interval, jstring deviceInfo, jlong timestamp) {
    Session *s = (Session *) (intptr_t) handle;
    /* A session bound to a licence manager measures only what that licence allows: every licence
     * manager here refuses, so it answers the refusal's code. */
    if (s->license != 0) return 2004;
    pthread_mutex_lock(&s->lock);
    s->running = 1; s->enabled = enabled; s->n = 0; s->frames = 0; s->pai = 0;
    s->last_report = NAN; s->dark_since = -1; s->dark_reported = 0; s->first_acc = -1;
    if (enabled == 0) push(s, 1, 4506, 0); /* measuring with no enabled vital signs */
    pthread_mutex_unlock(&s->lock);
    return 0;
}

JNIEXPORT jobject JNICALL Java_com_elralor_sdk_processing_SDKDriverImpl_process(JNIEnv *env, jclass cls,
        jlong handle, jstring label, jobject bitmap, jint size, jdouble timestamp, jstring meta,
        jboolean hasOptional, jdouble optional) {
    Session *s = (Session *) (intptr_t) handle;
    jclass bitmap_class = (*env)->GetObjectClass(env, bitmap);
    jint w = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, bitmap_class, "getWidth", "()I"));
    jint h = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, bitmap_class, "getHeight", "()I"));
    jintArray pixels = (*env)->NewIntArray(env, w * h);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, bitmap_class, "getPixels", "([IIIIIII)V"),
                           pixels, 0, w, 0, 0, w, h);
    jint *px = (*env)->GetIntArrayElements(env, pixels, NULL);
    double r = 0, g = 0, b = 0;
    for (int i = 0; i < w * h; i++) {
        r += (px[i] >> 16) & 0xff; g += (px[i] >> 8) & 0xff; b += px[i] & 0xff;
    }
    (*env)->ReleaseIntArrayElements(env, pixels, px, JNI_ABORT);
    r /= w * h; g /= w * h; b /= w * h;

    pthread_mutex_lock(&s->lock);
    if (s->running) {
        add_sample(s, timestamp, r, g, b);
        s->frames++;
        /* A dark frame for 5 s running: nothing to measure (misdetection duration exceeds limit). */
        if (r + g + b < 24) {
            if (s->dark_since < 0) s->dark_since = timestamp;
            if (timestamp - s->dark_since >= 5 && !s->dark_reported) { push(s, 0, 3003, 0); s->dark_reported = 1; }
        } else {
            s->dark_since = -1;
        }
        report(s);
    }
    pthread_mutex_unlock(&s->lock);

    /* The whole frame is the region of interest; the image is valid. */
    jclass rect_class = (*env)->FindClass(env, "android/graphics/Rect");
    jobject roi = (*env)->NewObject(env, rect_class, (*env)->GetMethodID(env, rect_class, "<init>", "(IIII)V"), 0, 0, w, h);
    jclass data_class = (*env)->FindClass(env, "com/elralor/sdk/processing/CoreProcessResult$Data");
    jmethodID data_init = (*env)->GetMethodID(env, data_class, "<init>",
        "(Landroid/graphics/Rect;I[ILcom/elralor/sdk/processing/AlgoFrameCaptureMetrics;Landroid/graphics/Point;)V");
    return (*env)->NewObject(env, data_class, data_init, roi, 0, NULL, NULL, NULL);
}

JNIEXPORT void JNICALL Java_com_elralor_sdk_processing_SDKDriverImpl_process_1ppg_1data(JNIEnv *env, jclass cls,
        jlong handle, jstring label, jobjectArray samples, jdouble offset) {
    Session *s = (Session *) (intptr_t) handle;
    const char *name = (*env)->GetStringUTFChars(env, label, NULL);
    int accelerometer = 0;
    for (int i = 0; i < s->acc_count; i++) accelerometer |= strcmp(name, s->acc_ids[i]) == 0;
    (*env)->ReleaseStringUTFChars(env, label, name);

    int rows = (*env)->GetArrayLength(env, samples);
    double sum = 0, sq = 0, *mag = calloc(rows, sizeof(double)), *time = calloc(rows, sizeof(double));
    pthread_mutex_lock(&s->lock);
    for (int i = 0; i < rows && s->running; i++) {
        jdoubleArray row = (*env)->GetObjectArrayElement(env, samples, i);
        int len = (*env)->GetArrayLength(env, row);
        jdouble *v = (*env)->GetDoubleArrayElements(env, row, NULL);
        double level = 0;
        for (int c = 1; c < len; c++) level += v[c];
        if (accelerometer) { /* row: time, x, y, z */
            time[i] = v[0];
            mag[i] = sqrt(v[1] * v[1] + v[2] * v[2] + v[3] * v[3]);
            sum += mag[i]; sq += mag[i] * mag[i];
        } else if (len > 1) { /* row: time, channels */
            level /= len - 1;
            add_sample(s, v[0], level, level, level);
        }
        (*env)->ReleaseDoubleArrayElements(env, row, v, JNI_ABORT);
        (*env)->DeleteLocalRef(env, row);
    }
    if (s->running && rows > 0 && accelerometer) {
        /* Activity level from the spread of the acceleration; a fall where it exceeds 2.5 times its mean. */
        double mean = sum / rows, spread = sqrt(fmax(sq / rows - mean * mean, 0)) / fmax(mean, 1e-9);
        if (s->first_acc < 0) s->first_acc = time[0];
        push(s, 13, spread < 0.05 ? 0 : spread < 0.2 ? 1 : spread < 0.5 ? 2 : 3, 0);
        for (int i = 0; i < rows; i++) {
            if (mag[i] > 2.5 * mean) { push(s, 12, -1, time[i] - s->first_acc); break; }
        }
    } else if (s->running && rows > 0) {
        report(s);
    }
    pthread_mutex_unlock(&s->lock);
    free(mag); free(time);
}

static jobject boxed(JNIEnv *env, Msg *m) {
    if (m->type == 3) return NULL;
    if (m->code >= 0) {
        jclass c = (*env)->FindClass(env, "java/lang/Integer");
        return (*env)->CallStaticObjectMethod(env, c, (*env)->GetStaticMethodID(env, c, "valueOf", "(I)Ljava/lang/Integer;"), m->code);
    }
    jclass c = (*env)->FindClass(env, "java/lang/Double");
    return (*env)->CallStaticObjectMethod(env, c, (*env)->GetStaticMethodID(env, c, "valueOf", "(D)Ljava/lang/Double;"), m->value);
}

JNIEXPORT jobject JNICALL Java_com_elralor_sdk_processing_SDKDriverImpl_poll_1message(JNIEnv *env, jclass cls, jlong handle) {
    Session *s = (Session *) (intptr_t) handle;
    Msg m;
    pthread_mutex_lock(&s->lock);
    int has = s->count > 0;
    if (has) { m = s->queue[s->head]; s->head = (s->head + 1) % QUEUE; s->count--; }
    pthread_mutex_unlock(&s->lock);
    if (!has) return NULL;
    jclass c = (*env)->FindClass(env, "com/elralor/sdk/processing/CoreMessage");
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(ILjava/lang/Object;)V"), m.type, boxed(env, &m));
}

static void set_sign(JNIEnv *env, jobject results, const char *class_name, double value) {
    jclass c = (*env)->FindClass(env, class_name);
    Msg m = {0, (int) lround(value), 0};
    jobject sign = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(Ljava/lang/Integer;)V"), boxed(env, &m));
    jclass rc = (*env)->GetObjectClass(env, results);
    (*env)->CallVoidMethod(env, results, (*env)->GetMethodID(env, rc, "set", "(Lcom/elralor/sdk/api/vital_signs/VitalSign;)V"), sign);
}

JNIEXPORT jobject JNICALL Java_com_elralor_sdk_processing_SDKDriverImpl_stop(JNIEnv *env, jclass cls,
        jlong handle, jlong enabled, jstring reason, jlong duration) {
    Session *s = (Session *) (intptr_t) handle;
    jclass rc = (*env)->FindClass(env, "com/elralor/sdk/api/vital_signs/VitalSignsResults");
    jobject results = (*env)->NewObject(env, rc, (*env)->GetMethodID(env, rc, "<init>", "()V"));
    (*env)->SetLongField(env, results, (*env)->GetFieldID(env, rc, "measurementDuration", "J"), duration);
    pthread_mutex_lock(&s->lock);
    s->running = 0;
    double pulse = 0, resp = 0, spo2 = 0, sp = span(s);
    if (sp >= 5) pulse = dominant(s, 0.7, 3.5, NULL);
    if (sp >= 10) resp = dominant(s, 0.1, 0.5, NULL);
    if (s->frames && sp >= 5) spo2 = oxygen_saturation(s);
    pthread_mutex_unlock(&s->lock);
    if ((enabled & PULSE_RATE) && pulse > 0)
        set_sign(env, results, "com/elralor/sdk/api/vital_signs/vitals/VitalSignPulseRate", pulse);
    if ((enabled & RESPIRATION_RATE) && resp > 0)
        set_sign(env, results, "com/elralor/sdk/api/vital_signs/vitals/VitalSignRespirationRate", resp);
    if ((enabled & OXYGEN_SATURATION) && spo2 > 0)
        set_sign(env, results, "com/elralor/sdk/api/vital_signs/vitals/VitalSignOxygenSaturation", spo2);
    return results;
}

JNIEXPORT void JNICALL Java_com_elralor_sdk_processing_SDKDriverImpl_terminate_1core(JNIEnv *env, jclass cls, jlong handle) {
    Session *s = (Session *) (intptr_t) handle;
    pthread_mutex_lock(&s->lock);
    s->running = 0;
    push(s, 3, -1, 0); /* ends the message loop */
    pthread_mutex_unlock(&s->lock);
}

JNIEXPORT void JNICALL Java_com_elralor_sdk_processing_SDKDriverImpl_terminate(JNIEnv *env, jclass cls, jlong handle) {
    Session *s = (Session *) (intptr_t) handle;
    pthread_mutex_destroy(&s->lock);
    free(s);
}

/* The licence manager: created for any licence data, it answers every read with a refusal. */
JNIEXPORT jlong JNICALL Java_com_elralor_sdk_license_LicenseDriverImpl_create_1license_1manager(JNIEnv *env, jclass cls,
        jobject context, jobject licenseData) {
    return (jlong) (intptr_t) malloc(1);
}

JNIEXPORT jobject JNICALL Java_com_elralor_sdk_license_LicenseDriverImpl_read_1license(JNIEnv *env, jclass cls, jlong handle) {
    jclass c = (*env)->FindClass(env, "com/elralor/sdk/license/LicenseMessage");
    Msg refusal = {0, 2004, 0}; /* authentication failed */
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(ILjava/lang/Object;)V"), 0, boxed(env, &refusal));
}

JNIEXPORT void JNICALL Java_com_elralor_sdk_license_LicenseDriverImpl_terminate(JNIEnv *env, jclass cls, jlong handle) {
    free((void *) (intptr_t) handle);
}
