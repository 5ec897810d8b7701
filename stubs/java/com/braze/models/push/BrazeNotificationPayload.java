/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.models.push;

public class BrazeNotificationPayload {
    public static class Companion {
        public static String h() { return "h"; }
        public static String e() { return "e"; }
    }
}
