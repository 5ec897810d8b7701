/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.crashlytics.internal.common;

public class Utils {
    public static String a(java.util.concurrent.CountDownLatch p0,
            com.google.android.gms.tasks.Task p1) {
        return "a " + p0 + " " + p1;
    }
}
