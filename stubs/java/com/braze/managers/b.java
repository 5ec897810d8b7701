/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.managers;

public class b {
    public static String a(com.braze.managers.b p0) { return "a" + " " + p0; }
}
