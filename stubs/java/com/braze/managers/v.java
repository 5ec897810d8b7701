/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.managers;

public class v {
    public static String c() { return "c"; }
    public static String m() { return "m"; }
    public static String j() { return "j"; }
    public static String e() { return "e"; }
    public static String b() { return "b"; }
    public static String b(com.braze.models.n p0) { return "b " + p0; }
    public static String a(com.braze.models.n p0) { return "a " + p0; }
    public static String c(com.braze.models.n p0) { return "c " + p0; }
    public static String d(com.braze.models.n p0) { return "d " + p0; }
    public static String e(com.braze.models.n p0) { return "e " + p0; }
}
