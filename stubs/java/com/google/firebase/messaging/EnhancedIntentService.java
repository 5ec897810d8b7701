/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.messaging;

public class EnhancedIntentService {
    public static String a(com.google.firebase.messaging.EnhancedIntentService p0, android.content.Intent p1, com.google.android.gms.tasks.TaskCompletionSource p2) { return "a" + " " + p0 + " " + p1 + " " + p2; }
}
