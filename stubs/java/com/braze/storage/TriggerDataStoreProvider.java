/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.storage;

public class TriggerDataStoreProvider {
    public static String d(TriggerDataStoreProvider p0, String p1) { return "d " + p0 + " " + p1; }
    public static class Companion {
        public static String b(String p0) { return "b " + p0; }
        public static String f(String p0) { return "f " + p0; }
        public static String e() { return "e"; }
        public static String i() { return "i"; }
        public static String h() { return "h"; }
        public static String g() { return "g"; }
        public static String d() { return "d"; }
        public static String c() { return "c"; }
        public static String j() { return "j"; }
    }
}
