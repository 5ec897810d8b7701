/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.communication;

public class e {
    public static String a(kotlin.Lazy p0, com.braze.requests.util.c p1, e p2, java.util.Map p3,
            org.json.JSONObject p4) {
        return "a " + p0 + " " + p1 + " " + p2 + " " + p3 + " " + p4;
    }
    public static String a(com.braze.requests.util.c p0, java.util.Map p1, org.json.JSONObject p2) {
        return "a " + p0 + " " + p1 + " " + p2;
    }
}
