/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.storage;

public class SdkMetadataDataStoreProvider {
    public static String d(com.braze.storage.SdkMetadataDataStoreProvider p0, java.lang.String p1) { return "d" + " " + p0 + " " + p1; }
    public static class Companion {
        public static String b(java.util.Set p0) { return "b" + " " + p0; }
        public static String d() { return "d"; }
        public static String a() { return "a"; }
        public static String c() { return "c"; }
    }
}
