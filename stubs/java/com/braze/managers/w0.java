/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.managers;

public class w0 {
    public static String a(org.json.JSONObject p0) { return "a " + p0; }
}
