/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.managers;

public class x {
    public static String a(android.content.Context p0) { return "a" + " " + p0; }
}
