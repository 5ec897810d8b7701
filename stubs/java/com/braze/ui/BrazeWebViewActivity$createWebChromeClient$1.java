/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui;

public class BrazeWebViewActivity$createWebChromeClient$1 {
    public static String a(android.webkit.ConsoleMessage p0) { return "a" + " " + p0; }
}
