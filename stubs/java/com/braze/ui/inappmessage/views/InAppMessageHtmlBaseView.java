/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.inappmessage.views;

public class InAppMessageHtmlBaseView {
    public static void f(android.webkit.WebView p0) {}
    public static String b() { return "b"; }
    public static String h() { return "h"; }
    public static String a() { return "a"; }
    public static String g() { return "g"; }
    public static String d() { return "d"; }
    public static String c() { return "c"; }
}
