/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.storage;

public class s0 {
    public static String a(s0 p0, com.braze.models.k p1) { return "a " + p0 + " " + p1; }
    public static String d() { return "d"; }
    public static String a() { return "a"; }
    public static String b() { return "b"; }
    public static String a(s0 p0, java.util.Set p1) { return "a " + p0 + " " + p1; }
}
