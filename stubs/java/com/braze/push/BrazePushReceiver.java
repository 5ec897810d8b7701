/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.push;

public class BrazePushReceiver {
    public static class Companion {
        public static String u(android.content.Intent p0) { return "u " + p0; }
        public static String n(android.content.Intent p0) { return "n " + p0; }
        public static String s(android.content.Intent p0) { return "s " + p0; }
        public static String r(android.os.Bundle p0) { return "r " + p0; }
        public static String g(String p0) { return "g " + p0; }
        public static String l(String p0) { return "l " + p0; }
        public static String p(String p0) { return "p " + p0; }
        public static String y(String p0, android.content.Intent p1) {
            return "y " + p0 + " " + p1;
        }
    }
}
