/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.support;

public class ReflectionUtils {
    public static String b(String p0) { return "b " + p0; }
    public static String d() { return "d"; }
    public static String g() { return "g"; }
    public static String a() { return "a"; }
    public static String f() { return "f"; }
    public static String c() { return "c"; }
}
