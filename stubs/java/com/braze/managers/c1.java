/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.managers;

public class c1 {
    public static String a() { return "a"; }
    public static String b() { return "b"; }
    public static String c() { return "c"; }
    public static String d() { return "d"; }
    public static String e() { return "e"; }
    public static String f() { return "f"; }
}
