/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.storage;

public class q {
    public static String a(java.util.Map p0, java.util.Set p1) { return "a" + " " + p0 + " " + p1; }
}
