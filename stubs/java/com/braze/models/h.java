/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.models;

public class h {
    public static String a(Object p0, org.json.JSONArray p1) { return "a" + " " + p0 + " " + p1; }
}
