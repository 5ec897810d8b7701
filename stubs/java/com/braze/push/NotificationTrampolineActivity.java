/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.push;

public class NotificationTrampolineActivity {
    public static String d(android.content.Intent p0) { return "d" + " " + p0; }
}
