/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.push;

public class BrazeNotificationStyleFactory {
    public static class Companion {
        public static String n(String p0) { return "n " + p0; }
    }
}
