/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze;

public class BrazeActivityLifecycleCallbackListener {
    public static String j(BrazeActivityLifecycleCallbackListener p0) { return "j " + p0; }
    public static String h(BrazeActivityLifecycleCallbackListener p0) { return "h " + p0; }
    public static String d(java.util.Set p0) { return "d " + p0; }
    public static String k(java.util.Set p0) { return "k " + p0; }
}
