/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.support;

public class d {
    public static String b() { return "b"; }
    public static String d() { return "d"; }
    public static String c(java.lang.Object p0) { return "c" + " " + p0; }
    public static String d(java.lang.Object p0) { return "d" + " " + p0; }
    public static String a(java.lang.Object p0) { return "a" + " " + p0; }
    public static String b(java.lang.Object p0) { return "b" + " " + p0; }
}
