/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.storage;

public class SdkMetadataDataStoreProvider {
    public static String d(SdkMetadataDataStoreProvider p0, String p1) {
        return "d " + p0 + " " + p1;
    }
    public static class Companion {
        public static String b(java.util.Set p0) { return "b " + p0; }
        public static String d() { return "d"; }
        public static String a() { return "a"; }
        public static String c() { return "c"; }
    }
}
