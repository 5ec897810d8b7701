/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.managers;

public class q {
    public static String b(q p0) { return "b " + p0; }
    public static String d(q p0) { return "d " + p0; }
    public static String f(q p0) { return "f " + p0; }
    public static String e(q p0) { return "e " + p0; }
    public static String c(q p0) { return "c " + p0; }
    public static String a(q p0) { return "a " + p0; }
    public static String g(q p0) { return "g " + p0; }
    public static String b(com.braze.models.k p0) { return "b " + p0; }
    public static String c(com.braze.models.k p0) { return "c " + p0; }
    public static String d(com.braze.models.k p0) { return "d " + p0; }
    public static String e(com.braze.models.k p0) { return "e " + p0; }
    public static String f(com.braze.models.k p0) { return "f " + p0; }
    public static String f() { return "f"; }
    public static String v() { return "v"; }
    public static String c() { return "c"; }
    public static String p() { return "p"; }
    public static String h() { return "h"; }
    public static String i() { return "i"; }
    public static String j() { return "j"; }
    public static String s() { return "s"; }
    public static String q() { return "q"; }
    public static String y() { return "y"; }
    public static String w() { return "w"; }
    public static String n() { return "n"; }
    public static String o() { return "o"; }
    public static String g() { return "g"; }
    public static String t() { return "t"; }
    public static String k() { return "k"; }
    public static String m() { return "m"; }
    public static String z() { return "z"; }
    public static String e() { return "e"; }
    public static String a() { return "a"; }
    public static String a(q p0, com.braze.models.k p1) { return "a " + p0 + " " + p1; }
}
