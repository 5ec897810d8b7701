/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.inappmessage.views;

public class InAppMessageHtmlBaseView$messageWebView$6 {
    public static String e(android.webkit.ConsoleMessage p0) { return "e " + p0; }
    public static String b() { return "b"; }
    public static String d() { return "d"; }
}
