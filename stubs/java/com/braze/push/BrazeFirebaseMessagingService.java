/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.push;

public class BrazeFirebaseMessagingService {
    public static class Companion {
        public static String j(String p0) { return "j " + p0; }
        public static String f(String p0) { return "f " + p0; }
        public static String n(String p0) { return "n " + p0; }
        public static String h(String p0) { return "h " + p0; }
        public static String c(String p0) { return "c " + p0; }
        public static String l(String p0) { return "l " + p0; }
        public static String e(String p0) { return "e " + p0; }
        public static String o(String p0) { return "o " + p0; }
        public static String m(String p0) { return "m " + p0; }
    }
}
