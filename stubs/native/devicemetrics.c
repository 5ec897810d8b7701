/*
 * Stand-in for the SDK's native device-metrics call (DeviceMetricsMonitorImpl.getProcessCpuTime);
 * not the real library. Reads the CPU time this process has used, for real.
 */
#include <jni.h>
#include <time.h>

JNIEXPORT jdouble JNICALL Java_com_elralor_sdk_utils_device_1metrics_DeviceMetricsMonitorImpl_getProcessCpuTime(JNIEnv *env, jobject self) {
    struct timespec ts;
    if (clock_gettime(CLOCK_PROCESS_CPUTIME_ID, &ts) != 0) {
        return -1.0;
    }
    /* Seconds, e.g. 1 s and 500000000 ns give 1.5. */
    return (jdouble) ts.tv_sec + (jdouble) ts.tv_nsec / 1e9;
}
