/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.requests.util;

public class d {
    public static String b(int p0, int p1) { return "b" + " " + p0 + " " + p1; }
}
