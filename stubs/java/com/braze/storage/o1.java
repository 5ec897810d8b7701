/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.storage;

public class o1 {
    public static String d() { return "d"; }
    public static String e() { return "e"; }
    public static String f() { return "f"; }
    public static String i() { return "i"; }
    public static String k() { return "k"; }
    public static String a(String p0, org.json.JSONObject p1) { return "a " + p0 + " " + p1; }
}
