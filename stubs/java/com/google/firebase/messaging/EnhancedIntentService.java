/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.messaging;

public class EnhancedIntentService {
    public static String a(EnhancedIntentService p0, android.content.Intent p1,
            com.google.android.gms.tasks.TaskCompletionSource p2) {
        return "a " + p0 + " " + p1 + " " + p2;
    }
}
