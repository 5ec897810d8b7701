/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze;

public class BrazeActivityLifecycleCallbackListener {
    public static String j(com.braze.BrazeActivityLifecycleCallbackListener p0) { return "j" + " " + p0; }
    public static String h(com.braze.BrazeActivityLifecycleCallbackListener p0) { return "h" + " " + p0; }
    public static String d(java.util.Set p0) { return "d" + " " + p0; }
    public static String k(java.util.Set p0) { return "k" + " " + p0; }
}
