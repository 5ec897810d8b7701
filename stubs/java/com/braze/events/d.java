/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.events;

public class d {
    public static String a(java.lang.Class p0, com.braze.events.d p1) { return "a" + " " + p0 + " " + p1; }
    public static String b(java.lang.Class p0, com.braze.events.d p1) { return "b" + " " + p0 + " " + p1; }
    public static String a(com.braze.events.d p0, java.lang.Class p1, Object p2) { return "a" + " " + p0 + " " + p1 + " " + p2; }
}
