/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.models.response;

public class m {
    public static String k(org.json.JSONObject p0) { return "k" + " " + p0; }
}
