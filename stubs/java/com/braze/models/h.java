/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.models;

public class h {
    public static String a(Object p0, org.json.JSONArray p1) { return "a " + p0 + " " + p1; }
}
