/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.support;

public class IntentUtils {
    public static String b(android.content.ComponentName p0, android.content.Intent p1) {
        return "b " + p0 + " " + p1;
    }
}
