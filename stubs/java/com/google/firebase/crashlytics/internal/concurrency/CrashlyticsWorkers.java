/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.crashlytics.internal.concurrency;

public class CrashlyticsWorkers {
    public static class Companion {
        public static String c() { return "c"; }
        public static String a() { return "a"; }
        public static String b() { return "b"; }
    }
}
