/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.support;

public class BrazeFileUtils {
    public static String a(java.lang.String p0) { return "a" + " " + p0; }
    public static String b(java.lang.String p0) { return "b" + " " + p0; }
}
