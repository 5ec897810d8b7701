/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.push;

public class BrazeNotificationStyleFactory {
    public static class Companion {
        public static String n(java.lang.String p0) { return "n" + " " + p0; }
    }
}
