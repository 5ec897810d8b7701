/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.banners.listeners;

public class DefaultBannerWebViewClientListener {
    public static String b() { return "b"; }
    public static String c() { return "c"; }
    public static String e() { return "e"; }
    public static String d(String p0) { return "d " + p0; }
}
