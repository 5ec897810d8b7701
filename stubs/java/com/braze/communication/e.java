/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.communication;

public class e {
    public static String a(kotlin.Lazy p0, com.braze.requests.util.c p1, com.braze.communication.e p2, java.util.Map p3, org.json.JSONObject p4) { return "a" + " " + p0 + " " + p1 + " " + p2 + " " + p3 + " " + p4; }
    public static String a(com.braze.requests.util.c p0, java.util.Map p1, org.json.JSONObject p2) { return "a" + " " + p0 + " " + p1 + " " + p2; }
}
