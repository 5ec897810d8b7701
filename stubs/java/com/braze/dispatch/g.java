/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.dispatch;

public class g {
    public static String a() { return "a"; }
    public static String a(com.braze.storage.c1 p0) { return "a" + " " + p0; }
}
