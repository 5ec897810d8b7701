/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.storage;

public class k1 {
    public static String c(com.braze.models.k p0) { return "c" + " " + p0; }
    public static String a(java.lang.String p0) { return "a" + " " + p0; }
}
