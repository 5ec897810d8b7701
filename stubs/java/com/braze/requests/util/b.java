/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.requests.util;

public class b {
    public static String a(com.braze.requests.util.b p0, int p1, int p2) { return "a" + " " + p0 + " " + p1 + " " + p2; }
    public static String a(com.braze.requests.util.b p0) { return "a" + " " + p0; }
}
