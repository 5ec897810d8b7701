/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.managers;

public class t0 {
    public static String a(java.util.List p0, java.util.ArrayList p1) { return "a" + " " + p0 + " " + p1; }
    public static String b() { return "b"; }
    public static void a(com.braze.managers.t0 p0, com.braze.events.internal.p p1) {}
}
