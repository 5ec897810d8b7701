/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.inappmessage.views;

public class InAppMessageHtmlBaseView$messageWebView$6 {
    public static String e(android.webkit.ConsoleMessage p0) { return "e" + " " + p0; }
    public static String b() { return "b"; }
    public static String d() { return "d"; }
}
