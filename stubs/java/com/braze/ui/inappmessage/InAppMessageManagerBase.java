/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.inappmessage;

public class InAppMessageManagerBase {
    public static String e(boolean p0) { return "e" + " " + p0; }
    public static String i(boolean p0) { return "i" + " " + p0; }
    public static String j(boolean p0) { return "j" + " " + p0; }
    public static String a(com.braze.models.inappmessage.IInAppMessage p0) { return "a" + " " + p0; }
    public static String g() { return "g"; }
    public static String f() { return "f"; }
    public static String c() { return "c"; }
    public static String b() { return "b"; }
    public static String h() { return "h"; }
    public static String d() { return "d"; }
}
