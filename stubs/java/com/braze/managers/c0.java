/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.managers;

public class c0 {
    public static String a() { return "a"; }
    public static String b() { return "b"; }
    public static String b(com.braze.models.k p0) { return "b" + " " + p0; }
    public static String a(java.util.Set p0) { return "a" + " " + p0; }
}
