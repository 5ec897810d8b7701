/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.support;

public class DateTimeUtils {
    public static String c() { return "c"; }
    public static String a() { return "a"; }
    public static String b(java.lang.String p0) { return "b" + " " + p0; }
}
