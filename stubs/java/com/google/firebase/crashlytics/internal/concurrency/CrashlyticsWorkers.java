/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * What the companion's c, a and b give can't be told from their one caller, a Function0: each
 * answers with its name. */
package com.google.firebase.crashlytics.internal.concurrency;

public class CrashlyticsWorkers {
    public static class Companion {
        public static String c() { return "c"; }
        public static String a() { return "a"; }
        public static String b() { return "b"; }
    }
}
