/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.managers;

public class u0 {
    public static String a(int p0, int p1) { return "a" + " " + p0 + " " + p1; }
    public static String a() { return "a"; }
}
