/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze;

public class BrazeUser {
    public static String z(int p0, com.braze.enums.Month p1, int p2) {
        return "z " + p0 + " " + p1 + " " + p2;
    }
    public static String j(double p0, double p1) { return "j " + p0 + " " + p1; }
    public static String d0(String p0) { return "d0 " + p0; }
    public static String a0(String p0) { return "a0 " + p0; }
    public static String f(String p0) { return "f " + p0; }
    public static String E(String p0) { return "E " + p0; }
    public static String V(String p0) { return "V " + p0; }
    public static String b0(String p0) { return "b0 " + p0; }
    public static String G(String p0) { return "G " + p0; }
    public static String Z(String p0) { return "Z " + p0; }
    public static String U(String p0) { return "U " + p0; }
    public static String x(String p0) { return "x " + p0; }
    public static String W(String p0) { return "W " + p0; }
    public static String q(String p0) { return "q " + p0; }
    public static String c(String p0) { return "c " + p0; }
    public static String R(String p0) { return "R " + p0; }
    public static String L(String p0) { return "L " + p0; }
    public static String A(String p0) { return "A " + p0; }
    public static String u(String p0) { return "u " + p0; }
    public static String n(String p0) { return "n " + p0; }
    public static String c0(String p0) { return "c0 " + p0; }
    public static String H(String p0) { return "H " + p0; }
    public static String l(String p0) { return "l " + p0; }
    public static String s(String p0) { return "s " + p0; }
    public static String d(String p0) { return "d " + p0; }
    public static String C(String p0) { return "C " + p0; }
    public static String w(String p0) { return "w " + p0; }
    public static String P(String p0) { return "P " + p0; }
    public static String b(String p0, org.json.JSONObject p1) { return "b " + p0 + " " + p1; }
    public static String h(String p0) { return "h " + p0; }
    public static String B(String p0, org.json.JSONArray p1) { return "B " + p0 + " " + p1; }
}
