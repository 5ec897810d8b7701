/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.crashlytics.internal.concurrency;

public class CrashlyticsWorkers {
    public static class Companion {
        public static String c() { return "c"; }
        public static String a() { return "a"; }
        public static String b() { return "b"; }
    }
}
