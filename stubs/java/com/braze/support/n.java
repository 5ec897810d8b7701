/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.support;

public class n {
    public static String b(org.json.JSONObject p0) { return "b " + p0; }
    public static String a(org.json.JSONObject p0) { return "a " + p0; }
}
