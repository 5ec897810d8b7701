/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public static void b(com.google.firebase.messaging.FirebaseMessaging p0) {}
    public static void p(com.google.firebase.messaging.FirebaseMessaging p0) {}
    public static void i(com.google.firebase.messaging.FirebaseMessaging p0, com.google.android.gms.tasks.TaskCompletionSource p1) {}
    public static void h(com.google.firebase.messaging.FirebaseMessaging p0, com.google.android.gms.tasks.TaskCompletionSource p1) {}
    public static void e(com.google.firebase.messaging.FirebaseMessaging p0, com.google.android.gms.tasks.TaskCompletionSource p1) {}
    public static void d(com.google.firebase.messaging.FirebaseMessaging p0, com.google.android.gms.tasks.TaskCompletionSource p1) {}
}
