/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.push;

public class NotificationTrampolineActivity {
    public static String d(android.content.Intent p0) { return "d " + p0; }
}
