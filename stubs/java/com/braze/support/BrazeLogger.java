/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.support;

public class BrazeLogger {
    public static String d() { return "d"; }
    public static String g(String p0) { return "g " + p0; }
    public static String c(String p0) { return "c " + p0; }
    public static String e(String p0) { return "e " + p0; }
    public static String a(String p0) { return "a " + p0; }
    public static String h(String p0) { return "h " + p0; }
}
