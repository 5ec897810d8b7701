/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.managers;

public class w0 {
    public static String a(org.json.JSONObject p0) { return "a" + " " + p0; }
}
