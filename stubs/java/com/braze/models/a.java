/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.models;

public class a {
    public static String a() { return "a"; }
    public static String b() { return "b"; }
    public static String b(org.json.JSONObject p0) { return "b" + " " + p0; }
}
