/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.support;

public class BrazeLogger {
    public static String d() { return "d"; }
    public static String g(java.lang.String p0) { return "g" + " " + p0; }
    public static String c(java.lang.String p0) { return "c" + " " + p0; }
    public static String e(java.lang.String p0) { return "e" + " " + p0; }
    public static String a(java.lang.String p0) { return "a" + " " + p0; }
    public static String h(java.lang.String p0) { return "h" + " " + p0; }
}
