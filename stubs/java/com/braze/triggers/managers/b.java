/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.triggers.managers;

public class b {
    public static String d(java.lang.String p0, java.lang.String p1) { return "d" + " " + p0 + " " + p1; }
    public static String c(java.lang.String p0, java.lang.String p1) { return "c" + " " + p0 + " " + p1; }
    public static String b(java.lang.String p0, java.lang.String p1) { return "b" + " " + p0 + " " + p1; }
    public static String a(java.lang.String p0, java.lang.String p1) { return "a" + " " + p0 + " " + p1; }
    public static String b(com.braze.triggers.actions.a p0) { return "b" + " " + p0; }
    public static String c(com.braze.triggers.actions.a p0) { return "c" + " " + p0; }
    public static String a(java.lang.String p0, java.util.Map p1) { return "a" + " " + p0 + " " + p1; }
}
