/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.push;

public class BrazeNotificationActionUtils {
    public static String h(android.os.Bundle p0) { return "h" + " " + p0; }
    public static String i() { return "i"; }
    public static String b() { return "b"; }
    public static String g() { return "g"; }
    public static String c() { return "c"; }
    public static String e() { return "e"; }
    public static String f() { return "f"; }
    public static String d() { return "d"; }
    public static String k(java.lang.String p0) { return "k" + " " + p0; }
    public static String j(java.lang.String p0) { return "j" + " " + p0; }
}
