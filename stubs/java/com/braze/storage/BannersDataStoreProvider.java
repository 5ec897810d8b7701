/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.storage;

public class BannersDataStoreProvider {
    public static String d(com.braze.storage.BannersDataStoreProvider p0, java.lang.String p1) { return "d" + " " + p0 + " " + p1; }
    public static class Companion {
        public static String a(java.lang.Object p0) { return "a" + " " + p0; }
        public static String g() { return "g"; }
        public static String i() { return "i"; }
        public static String f() { return "f"; }
        public static String c() { return "c"; }
        public static String e() { return "e"; }
    }
}
