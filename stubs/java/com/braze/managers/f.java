/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.managers;

public class f {
    public static String a(java.lang.String p0, android.view.View p1) { return "a" + " " + p0 + " " + p1; }
    public static String a(com.braze.managers.c p0, java.lang.String p1) { return "a" + " " + p0 + " " + p1; }
}
