/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.managers;

public class c0 {
    public static String a() { return "a"; }
    public static String b() { return "b"; }
    public static String b(com.braze.models.k p0) { return "b " + p0; }
    public static String a(java.util.Set p0) { return "a " + p0; }
}
