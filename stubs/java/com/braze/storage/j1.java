/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.storage;

public class j1 {
    public static String a(java.lang.String p0, java.lang.String p1) { return "a" + " " + p0 + " " + p1; }
}
