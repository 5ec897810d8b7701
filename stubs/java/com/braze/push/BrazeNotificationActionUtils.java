/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.push;

public class BrazeNotificationActionUtils {
    public static String h(android.os.Bundle p0) { return "h " + p0; }
    public static String i() { return "i"; }
    public static String b() { return "b"; }
    public static String g() { return "g"; }
    public static String c() { return "c"; }
    public static String e() { return "e"; }
    public static String f() { return "f"; }
    public static String d() { return "d"; }
    public static String k(String p0) { return "k " + p0; }
    public static String j(String p0) { return "j " + p0; }
}
