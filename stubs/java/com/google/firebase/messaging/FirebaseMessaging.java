/* Stand-in for Firebase; not the real library. Holds only what this project calls. */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public static void b(FirebaseMessaging p0) {}
    public static void p(FirebaseMessaging p0) {}
    public static void i(FirebaseMessaging p0,
            com.google.android.gms.tasks.TaskCompletionSource p1) {
    }
    public static void h(FirebaseMessaging p0,
            com.google.android.gms.tasks.TaskCompletionSource p1) {
    }
    public static void e(FirebaseMessaging p0,
            com.google.android.gms.tasks.TaskCompletionSource p1) {
    }
    public static void d(FirebaseMessaging p0,
            com.google.android.gms.tasks.TaskCompletionSource p1) {
    }
}
