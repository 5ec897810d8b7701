/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.storage;

public class PushMaxDataStoreProvider {
    public static String d(com.braze.storage.PushMaxDataStoreProvider p0, java.lang.String p1) { return "d" + " " + p0 + " " + p1; }
    public static class Companion {
        public static String e(java.lang.Object p0) { return "e" + " " + p0; }
        public static String c(java.util.LinkedHashMap p0) { return "c" + " " + p0; }
        public static String b() { return "b"; }
        public static String d() { return "d"; }
    }
}
