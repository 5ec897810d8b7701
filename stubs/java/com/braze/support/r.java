/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.support;

public class r {
    public static String b() { return "b"; }
    public static String a() { return "a"; }
    public static String a(org.json.JSONObject p0) { return "a" + " " + p0; }
    public static String b(org.json.JSONObject p0) { return "b" + " " + p0; }
    public static String c(org.json.JSONObject p0) { return "c" + " " + p0; }
}
