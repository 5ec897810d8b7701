/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.storage;

public class FeatureFlagsDataStoreProvider {
    public static class Companion {
        public static String h() { return "h"; }
        public static String a() { return "a"; }
        public static String d() { return "d"; }
        public static String e() { return "e"; }
        public static String j() { return "j"; }
        public static String c() { return "c"; }
        public static String b(com.braze.models.FeatureFlag p0) { return "b" + " " + p0; }
        public static String f(java.lang.String p0) { return "f" + " " + p0; }
        public static String i(java.lang.String p0) { return "i" + " " + p0; }
    }
}
