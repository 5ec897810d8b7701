/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.requests;

public class c {
    public static String a(java.lang.Object p0) { return "a" + " " + p0; }
}
