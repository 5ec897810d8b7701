/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.storage;

public class FeatureFlagsDataStoreProvider {
    public static class Companion {
        public static String h() { return "h"; }
        public static String a() { return "a"; }
        public static String d() { return "d"; }
        public static String e() { return "e"; }
        public static String j() { return "j"; }
        public static String c() { return "c"; }
        public static String b(com.braze.models.FeatureFlag p0) { return "b " + p0; }
        public static String f(String p0) { return "f " + p0; }
        public static String i(String p0) { return "i " + p0; }
    }
}
