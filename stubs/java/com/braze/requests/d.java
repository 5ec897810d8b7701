/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.requests;

public class d {
    public static String b() { return "b"; }
    public static String a(com.braze.requests.util.c p0) { return "a " + p0; }
    public static String a(d p0, java.util.List p1) { return "a " + p0 + " " + p1; }
    public static String b(d p0, java.util.List p1) { return "b " + p0 + " " + p1; }
    public static String a(d p0, org.json.JSONObject p1) { return "a " + p0 + " " + p1; }
    public static String a(d p0, org.json.JSONArray p1) { return "a " + p0 + " " + p1; }
    public static String a(d p0, com.braze.models.response.m p1) { return "a " + p0 + " " + p1; }
    public static String a(d p0, com.braze.models.response.c p1, String p2) {
        return "a " + p0 + " " + p1 + " " + p2;
    }
    public static String a(d p0, com.braze.models.inappmessage.IInAppMessage p1, String p2) {
        return "a " + p0 + " " + p1 + " " + p2;
    }
}
