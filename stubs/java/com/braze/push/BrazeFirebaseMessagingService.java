/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.push;

public class BrazeFirebaseMessagingService {
    public static class Companion {
        public static String j(java.lang.String p0) { return "j" + " " + p0; }
        public static String f(java.lang.String p0) { return "f" + " " + p0; }
        public static String n(java.lang.String p0) { return "n" + " " + p0; }
        public static String h(java.lang.String p0) { return "h" + " " + p0; }
        public static String c(java.lang.String p0) { return "c" + " " + p0; }
        public static String l(java.lang.String p0) { return "l" + " " + p0; }
        public static String e(java.lang.String p0) { return "e" + " " + p0; }
        public static String o(java.lang.String p0) { return "o" + " " + p0; }
        public static String m(java.lang.String p0) { return "m" + " " + p0; }
    }
}
