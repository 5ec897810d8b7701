/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze;

public class BrazeUser {
    public static String z(int p0, com.braze.enums.Month p1, int p2) { return "z" + " " + p0 + " " + p1 + " " + p2; }
    public static String j(double p0, double p1) { return "j" + " " + p0 + " " + p1; }
    public static String d0(java.lang.String p0) { return "d0" + " " + p0; }
    public static String a0(java.lang.String p0) { return "a0" + " " + p0; }
    public static String f(java.lang.String p0) { return "f" + " " + p0; }
    public static String E(java.lang.String p0) { return "E" + " " + p0; }
    public static String V(java.lang.String p0) { return "V" + " " + p0; }
    public static String b0(java.lang.String p0) { return "b0" + " " + p0; }
    public static String G(java.lang.String p0) { return "G" + " " + p0; }
    public static String Z(java.lang.String p0) { return "Z" + " " + p0; }
    public static String U(java.lang.String p0) { return "U" + " " + p0; }
    public static String x(java.lang.String p0) { return "x" + " " + p0; }
    public static String W(java.lang.String p0) { return "W" + " " + p0; }
    public static String q(java.lang.String p0) { return "q" + " " + p0; }
    public static String c(java.lang.String p0) { return "c" + " " + p0; }
    public static String R(java.lang.String p0) { return "R" + " " + p0; }
    public static String L(java.lang.String p0) { return "L" + " " + p0; }
    public static String A(java.lang.String p0) { return "A" + " " + p0; }
    public static String u(java.lang.String p0) { return "u" + " " + p0; }
    public static String n(java.lang.String p0) { return "n" + " " + p0; }
    public static String c0(java.lang.String p0) { return "c0" + " " + p0; }
    public static String H(java.lang.String p0) { return "H" + " " + p0; }
    public static String l(java.lang.String p0) { return "l" + " " + p0; }
    public static String s(java.lang.String p0) { return "s" + " " + p0; }
    public static String d(java.lang.String p0) { return "d" + " " + p0; }
    public static String C(java.lang.String p0) { return "C" + " " + p0; }
    public static String w(java.lang.String p0) { return "w" + " " + p0; }
    public static String P(java.lang.String p0) { return "P" + " " + p0; }
    public static String b(java.lang.String p0, org.json.JSONObject p1) { return "b" + " " + p0 + " " + p1; }
    public static String h(java.lang.String p0) { return "h" + " " + p0; }
    public static String B(java.lang.String p0, org.json.JSONArray p1) { return "B" + " " + p0 + " " + p1; }
}
