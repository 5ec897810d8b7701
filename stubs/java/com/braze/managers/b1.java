/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.managers;

public class b1 {
    public static void a(com.braze.managers.b1 p0, com.braze.events.internal.t p1) {}
    public static void a(com.braze.managers.b1 p0, com.braze.events.internal.q p1) {}
    public static String a(com.braze.events.internal.t p0, com.braze.managers.x0 p1) { return "a" + " " + p0 + " " + p1; }
    public static String a(com.braze.managers.x0 p0) { return "a" + " " + p0; }
    public static String a(com.braze.events.internal.t p0) { return "a" + " " + p0; }
}
