/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.managers;

public class b0 {
    public static String a(java.lang.String p0, com.braze.managers.b0 p1) { return "a" + " " + p0 + " " + p1; }
    public static String b(com.braze.models.dust.e p0) { return "b" + " " + p0; }
    public static String a(com.braze.models.dust.d p0) { return "a" + " " + p0; }
}
