/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.support;

public class m {
    public static String b(org.json.JSONObject p0) { return "b" + " " + p0; }
}
