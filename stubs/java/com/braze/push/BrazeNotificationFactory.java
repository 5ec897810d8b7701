/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.push;

public class BrazeNotificationFactory {
    public static String a() { return "a"; }
    public static class Companion {
        public static String b() { return "b"; }
        public static String c() { return "c"; }
    }
}
