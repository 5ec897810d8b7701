/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.support;

public class d {
    public static String b() { return "b"; }
    public static String d() { return "d"; }
    public static String c(Object p0) { return "c " + p0; }
    public static String d(Object p0) { return "d " + p0; }
    public static String a(Object p0) { return "a " + p0; }
    public static String b(Object p0) { return "b " + p0; }
}
