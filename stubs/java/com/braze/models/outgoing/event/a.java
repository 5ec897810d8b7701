/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.models.outgoing.event;

public class a {
    public static String b(java.lang.String p0, com.braze.models.outgoing.BrazeProperties p1) { return "b" + " " + p0 + " " + p1; }
    public static String n(java.lang.String p0) { return "n" + " " + p0; }
    public static String d(java.lang.String p0) { return "d" + " " + p0; }
    public static String f(java.lang.String p0) { return "f" + " " + p0; }
    public static String h(java.lang.String p0) { return "h" + " " + p0; }
    public static String l(java.lang.String p0) { return "l" + " " + p0; }
    public static String j(java.lang.String p0) { return "j" + " " + p0; }
    public static String b() { return "b"; }
    public static String b(java.lang.String p0, org.json.JSONObject p1) { return "b" + " " + p0 + " " + p1; }
    public static String b(com.braze.models.FeatureFlag p0) { return "b" + " " + p0; }
    public static String b(java.lang.String p0, com.braze.enums.f p1) { return "b" + " " + p0 + " " + p1; }
    public static String b(java.lang.String p0, Object[] p1) { return "b" + " " + p0 + " " + p1; }
    public static String b(com.braze.models.q p0) { return "b" + " " + p0; }
}
