/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.push;

public class BrazeNotificationUtils {
    public static String v(String p0, boolean p1) { return "v " + p0 + " " + p1; }
    public static String q0(android.content.Intent p0) { return "q0 " + p0; }
    public static String C(android.content.Intent p0) { return "C " + p0; }
    public static String A() { return "A"; }
    public static String i0() { return "i0"; }
    public static String i() { return "i"; }
    public static String X() { return "X"; }
    public static String w() { return "w"; }
    public static String m0() { return "m0"; }
    public static String j() { return "j"; }
    public static String R() { return "R"; }
    public static String W(String p0) { return "W " + p0; }
    public static String h(String p0) { return "h " + p0; }
    public static String U(String p0) { return "U " + p0; }
    public static String e(String p0) { return "e " + p0; }
    public static String F(String p0) { return "F " + p0; }
    public static String k(String p0) { return "k " + p0; }
    public static String z(String p0) { return "z " + p0; }
    public static String L(String p0) { return "L " + p0; }
    public static String k0() { return "k0"; }
    public static String m() { return "m"; }
    public static String l() { return "l"; }
    public static String e0() { return "e0"; }
    public static String t() { return "t"; }
    public static String D() { return "D"; }
    public static String B() { return "B"; }
    public static String p() { return "p"; }
    public static String f0() { return "f0"; }
    public static String n0() { return "n0"; }
    public static String T() { return "T"; }
    public static String N() { return "N"; }
    public static String V() { return "V"; }
    public static String g() { return "g"; }
    public static String u() { return "u"; }
    public static String J() { return "J"; }
    public static String c0() { return "c0"; }
    public static String b0() { return "b0"; }
    public static String r() { return "r"; }
    public static String H() { return "H"; }
    public static String Q() { return "Q"; }
    public static String o() { return "o"; }
    public static String a() { return "a"; }
    public static String c() { return "c"; }
    public static String h0() { return "h0"; }
    public static String d0() { return "d0"; }
    public static String a0() { return "a0"; }
    public static String M() { return "M"; }
    public static String x() { return "x"; }
    public static String g0() { return "g0"; }
}
