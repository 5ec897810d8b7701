/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.support;

public class IntentUtils {
    public static String b(android.content.ComponentName p0, android.content.Intent p1) { return "b" + " " + p0 + " " + p1; }
}
