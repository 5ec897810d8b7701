/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.inappmessage.listeners;

public class DefaultInAppMessageWebViewClientListener {
    public static String f() { return "f"; }
    public static String h() { return "h"; }
    public static String e() { return "e"; }
    public static String i() { return "i"; }
    public static String c() { return "c"; }
    public static String a(String p0) { return "a " + p0; }
    public static String d(String p0) { return "d " + p0; }
    public static String b(String p0) { return "b " + p0; }
}
