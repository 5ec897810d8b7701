/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.managers;

public class BrazeGeofenceManager {
    public static String c(boolean p0) { return "c " + p0; }
    public static String e(boolean p0) { return "e " + p0; }
    public static String z(boolean p0) { return "z " + p0; }
    public static String g() { return "g"; }
    public static String j() { return "j"; }
    public static String i() { return "i"; }
    public static String B() { return "B"; }
    public static String a() { return "a"; }
    public static String l() { return "l"; }
    public static String f() { return "f"; }
    public static String p() { return "p"; }
    public static String A() { return "A"; }
    public static String y() { return "y"; }
    public static String r() { return "r"; }
    public static String G() { return "G"; }
    public static String q() { return "q"; }
    public static String m() { return "m"; }
    public static String n() { return "n"; }
    public static String E() { return "E"; }
    public static String D() { return "D"; }
    public static String t() { return "t"; }
    public static String w() { return "w"; }
    public static String k() { return "k"; }
    public static String F() { return "F"; }
    public static String C() { return "C"; }
    public static String o(com.braze.models.BrazeGeofence p0) { return "o " + p0; }
    public static String b(BrazeGeofenceManager p0) { return "b " + p0; }
    public static String u(BrazeGeofenceManager p0) { return "u " + p0; }
    public static String x(BrazeGeofenceManager p0) { return "x " + p0; }
    public static String s(BrazeGeofenceManager p0) { return "s " + p0; }
    public static class Companion {
        public static String a() { return "a"; }
        public static String b() { return "b"; }
        public static String c() { return "c"; }
    }
}
