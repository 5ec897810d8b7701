/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.managers;

public class i {
    public static void a(com.braze.managers.i p0, com.braze.events.internal.q p1) {}
    public static void a(com.braze.managers.i p0, com.braze.events.internal.c p1) {}
    public static void a(com.braze.managers.i p0, com.braze.events.internal.b p1) {}
    public static void a(com.braze.managers.i p0, com.braze.events.BrazeUserChangeEvent p1) {}
    public static void a(com.braze.managers.i p0, com.braze.events.internal.d p1) {}
    public static String b(java.lang.String p0, java.lang.String p1) { return "b" + " " + p0 + " " + p1; }
    public static String b(java.lang.String p0) { return "b" + " " + p0; }
    public static String c(java.lang.String p0) { return "c" + " " + p0; }
    public static String e(java.lang.String p0) { return "e" + " " + p0; }
    public static String d(java.lang.String p0) { return "d" + " " + p0; }
    public static String g(java.lang.String p0) { return "g" + " " + p0; }
    public static String h(java.lang.String p0) { return "h" + " " + p0; }
    public static String a(com.braze.events.BrazeUserChangeEvent p0) { return "a" + " " + p0; }
    public static String b(com.braze.events.BrazeUserChangeEvent p0) { return "b" + " " + p0; }
    public static String a(java.lang.String p0, com.braze.models.Banner p1) { return "a" + " " + p0 + " " + p1; }
    public static String a(com.braze.managers.i p0, java.util.List p1) { return "a" + " " + p0 + " " + p1; }
}
