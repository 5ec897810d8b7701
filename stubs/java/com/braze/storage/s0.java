/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.storage;

public class s0 {
    public static String a(com.braze.storage.s0 p0, com.braze.models.k p1) { return "a" + " " + p0 + " " + p1; }
    public static String d() { return "d"; }
    public static String a() { return "a"; }
    public static String b() { return "b"; }
    public static String a(com.braze.storage.s0 p0, java.util.Set p1) { return "a" + " " + p0 + " " + p1; }
}
