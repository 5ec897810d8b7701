/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.managers;

public class g0 {
    public static String c() { return "c"; }
    public static String i() { return "i"; }
    public static String e() { return "e"; }
    public static String d() { return "d"; }
    public static String b() { return "b"; }
    public static String j() { return "j"; }
    public static String k() { return "k"; }
    public static String f() { return "f"; }
    public static String g() { return "g"; }
    public static String h() { return "h"; }
    public static String a(Object p0) { return "a " + p0; }
    public static String a(com.google.android.gms.tasks.Task p0) { return "a " + p0; }
    public static String a(g0 p0, com.google.android.gms.tasks.Task p1) {
        return "a " + p0 + " " + p1;
    }
}
