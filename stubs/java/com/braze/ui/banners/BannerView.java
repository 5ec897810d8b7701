/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.banners;

public class BannerView {
    public static void a(com.braze.ui.banners.BannerView p0) {}
    public static String b(com.braze.ui.banners.BannerView p0, java.lang.String p1) { return "b" + " " + p0 + " " + p1; }
}
