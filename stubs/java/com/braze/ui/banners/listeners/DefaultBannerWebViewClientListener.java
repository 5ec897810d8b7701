/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.banners.listeners;

public class DefaultBannerWebViewClientListener {
    public static String b() { return "b"; }
    public static String c() { return "c"; }
    public static String e() { return "e"; }
    public static String d(java.lang.String p0) { return "d" + " " + p0; }
}
