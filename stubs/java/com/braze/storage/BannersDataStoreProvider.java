/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.storage;

public class BannersDataStoreProvider {
    public static String d(BannersDataStoreProvider p0, String p1) { return "d " + p0 + " " + p1; }
    public static class Companion {
        public static String a(Object p0) { return "a " + p0; }
        public static String g() { return "g"; }
        public static String i() { return "i"; }
        public static String f() { return "f"; }
        public static String c() { return "c"; }
        public static String e() { return "e"; }
    }
}
