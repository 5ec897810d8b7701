/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.support;

public class ViewUtils {
    public static String c() { return "c"; }
    public static String e() { return "e"; }
    public static String g() { return "g"; }
    public static String d() { return "d"; }
    public static String h() { return "h"; }
    public static String f(android.view.View p0, android.view.ViewGroup p1) { return "f" + " " + p0 + " " + p1; }
}
