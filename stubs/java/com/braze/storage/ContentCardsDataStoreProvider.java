/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.storage;

public class ContentCardsDataStoreProvider {
    public static String d(com.braze.storage.ContentCardsDataStoreProvider p0, java.lang.String p1) { return "d" + " " + p0 + " " + p1; }
    public static class Companion {
        public static String e() { return "e"; }
        public static String c() { return "c"; }
        public static String d() { return "d"; }
        public static String a(java.lang.Object p0) { return "a" + " " + p0; }
        public static String b(java.lang.String p0) { return "b" + " " + p0; }
    }
}
