/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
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
