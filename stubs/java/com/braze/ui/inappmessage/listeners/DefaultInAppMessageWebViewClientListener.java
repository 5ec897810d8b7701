/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.inappmessage.listeners;

public class DefaultInAppMessageWebViewClientListener {
    public static String f() { return "f"; }
    public static String h() { return "h"; }
    public static String e() { return "e"; }
    public static String i() { return "i"; }
    public static String c() { return "c"; }
    public static String a(java.lang.String p0) { return "a" + " " + p0; }
    public static String d(java.lang.String p0) { return "d" + " " + p0; }
    public static String b(java.lang.String p0) { return "b" + " " + p0; }
}
