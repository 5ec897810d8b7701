/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.push;

public class BrazeNotificationFactory {
    public static String a() { return "a"; }
    public static class Companion {
        public static String b() { return "b"; }
        public static String c() { return "c"; }
    }
}
