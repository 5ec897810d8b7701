/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.triggers.utils;

public class c {
    public static String c() { return "c"; }
    public static String b() { return "b"; }
    public static String a(org.json.JSONObject p0) { return "a " + p0; }
    public static String b(org.json.JSONObject p0) { return "b " + p0; }
    public static String b(org.json.JSONArray p0) { return "b " + p0; }
}
