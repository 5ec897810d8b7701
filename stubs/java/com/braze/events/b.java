/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.events;

public class b {
    public static String a(java.lang.Class p0, java.util.Set p1) { return "a" + " " + p0 + " " + p1; }
}
