/*
 * Stand-in for the native library libbiosensesignalhrv (the SDK's processing and licence core);
 * not the real library.
 */
#include <jni.h>

JNIEXPORT jboolean JNICALL Java_com_elralor_sdk_session_SessionUtils_is_1dev_1mode(JNIEnv *env, jclass cls) {
    return JNI_FALSE;
}
