/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.storage;

public class PushMaxDataStoreProvider {
    public static String d(PushMaxDataStoreProvider p0, String p1) { return "d " + p0 + " " + p1; }
    public static class Companion {
        public static String e(Object p0) { return "e " + p0; }
        public static String c(java.util.LinkedHashMap p0) { return "c " + p0; }
        public static String b() { return "b"; }
        public static String d() { return "d"; }
    }
}
