/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.managers;

public class m {
    public static String c(java.lang.String p0) { return "c" + " " + p0; }
    public static String d(java.lang.String p0) { return "d" + " " + p0; }
    public static void a(com.braze.managers.m p0, com.braze.events.internal.y p1) {}
    public static String a(long p0, int p1, java.lang.String p2, com.braze.enums.GeofenceTransitionType p3) { return "a" + " " + p0 + " " + p1 + " " + p2 + " " + p3; }
    public static String b(long p0, int p1, java.lang.String p2, com.braze.enums.GeofenceTransitionType p3) { return "b" + " " + p0 + " " + p1 + " " + p2 + " " + p3; }
    public static String b(long p0, com.braze.managers.m p1) { return "b" + " " + p0 + " " + p1; }
    public static String a(long p0, com.braze.managers.m p1) { return "a" + " " + p0 + " " + p1; }
    public static String a(com.braze.managers.m p0, java.lang.String p1) { return "a" + " " + p0 + " " + p1; }
}
