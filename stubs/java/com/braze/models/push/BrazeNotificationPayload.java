/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.models.push;

public class BrazeNotificationPayload {
    public static class Companion {
        public static String h() { return "h"; }
        public static String e() { return "e"; }
    }
}
