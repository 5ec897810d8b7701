/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.banners.jsinterface;

public class BannerJavascriptInterface {
    public static String g() { return "g"; }
    public static String f() { return "f"; }
    public static String d() { return "d"; }
    public static String i(double p0) { return "i" + " " + p0; }
}
