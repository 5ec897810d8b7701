/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.models.outgoing.event;

public class a {
    public static String b(String p0, com.braze.models.outgoing.BrazeProperties p1) {
        return "b " + p0 + " " + p1;
    }
    public static String n(String p0) { return "n " + p0; }
    public static String d(String p0) { return "d " + p0; }
    public static String f(String p0) { return "f " + p0; }
    public static String h(String p0) { return "h " + p0; }
    public static String l(String p0) { return "l " + p0; }
    public static String j(String p0) { return "j " + p0; }
    public static String b() { return "b"; }
    public static String b(String p0, org.json.JSONObject p1) { return "b " + p0 + " " + p1; }
    public static String b(com.braze.models.FeatureFlag p0) { return "b " + p0; }
    public static String b(String p0, com.braze.enums.f p1) { return "b " + p0 + " " + p1; }
    public static String b(String p0, Object[] p1) { return "b " + p0 + " " + p1; }
    public static String b(com.braze.models.q p0) { return "b " + p0; }
}
