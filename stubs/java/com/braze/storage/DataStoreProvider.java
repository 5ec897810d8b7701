/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.storage;

public class DataStoreProvider {
    public static String c(com.braze.enums.DataStoreKey p0, java.lang.Object p1) { return "c" + " " + p0 + " " + p1; }
    public static String a(com.braze.enums.DataStoreKey p0, java.lang.Object p1) { return "a" + " " + p0 + " " + p1; }
    public static class Companion {
        public static String a() { return "a"; }
    }
}
