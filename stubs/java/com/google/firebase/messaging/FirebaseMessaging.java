/* Stand-in for Firebase; not the real library. Holds only what this project calls. An instance
 * keeps the app and the executor its registrar was given. The messaging service is not rebuilt:
 * each task's source fails as the library's does when the service can't be reached. */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final com.google.firebase.FirebaseApp app;
    public final java.util.concurrent.Executor executor;

    FirebaseMessaging(com.google.firebase.FirebaseApp app, java.util.concurrent.Executor executor) {
        this.app = app;
        this.executor = executor;
    }

    public static void b(FirebaseMessaging p0) {}
    public static void p(FirebaseMessaging p0) {}
    public static void i(FirebaseMessaging p0,
            com.google.android.gms.tasks.TaskCompletionSource p1) {
        p1.setException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
    public static void h(FirebaseMessaging p0,
            com.google.android.gms.tasks.TaskCompletionSource p1) {
        p1.setException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
    public static void e(FirebaseMessaging p0,
            com.google.android.gms.tasks.TaskCompletionSource p1) {
        p1.setException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
    public static void d(FirebaseMessaging p0,
            com.google.android.gms.tasks.TaskCompletionSource p1) {
        p1.setException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
