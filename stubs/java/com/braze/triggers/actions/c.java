/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.triggers.actions;

public class c {
    public static String b() { return "b"; }
    public static String d() { return "d"; }
    public static String c() { return "c"; }
    public static String a(org.json.JSONObject p0) { return "a " + p0; }
    public static String c(com.braze.triggers.events.b p0) { return "c " + p0; }
    public static String d(com.braze.triggers.events.b p0) { return "d " + p0; }
}
