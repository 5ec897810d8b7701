/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.dispatch;

public class h {
    public static String a(com.braze.models.k p0) { return "a" + " " + p0; }
    public static String d() { return "d"; }
    public static void a(com.braze.dispatch.h p0, com.braze.events.internal.dispatchmanager.c p1) {}
}
