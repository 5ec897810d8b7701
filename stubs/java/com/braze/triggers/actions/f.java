/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.triggers.actions;

public class f {
    public static String a(org.json.JSONObject p0) { return "a" + " " + p0; }
    public static String a(com.braze.triggers.actions.f p0) { return "a" + " " + p0; }
}
