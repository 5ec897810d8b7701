/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.support;

public class PermissionUtils {
    public static String h(String p0) { return "h " + p0; }
    public static String e() { return "e"; }
    public static String k() { return "k"; }
    public static String j() { return "j"; }
    public static String i() { return "i"; }
    public static String g() { return "g"; }
    public static String c() { return "c"; }
}
