/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.crashlytics.internal.concurrency;

public class CrashlyticsWorker {
    public static String d(Runnable p0, com.google.android.gms.tasks.Task p1) {
        return "d " + p0 + " " + p1;
    }
    public static String e(com.google.android.gms.tasks.SuccessContinuation p0,
            com.google.android.gms.tasks.Task p1) {
        return "e " + p0 + " " + p1;
    }
}
