/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.push;

public class BrazePushReceiver {
    public static class Companion {
        public static String u(android.content.Intent p0) { return "u" + " " + p0; }
        public static String n(android.content.Intent p0) { return "n" + " " + p0; }
        public static String s(android.content.Intent p0) { return "s" + " " + p0; }
        public static String r(android.os.Bundle p0) { return "r" + " " + p0; }
        public static String g(java.lang.String p0) { return "g" + " " + p0; }
        public static String l(java.lang.String p0) { return "l" + " " + p0; }
        public static String p(java.lang.String p0) { return "p" + " " + p0; }
        public static String y(java.lang.String p0, android.content.Intent p1) { return "y" + " " + p0 + " " + p1; }
    }
}
