/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.banners;

public class BannerView {
    public static void a(BannerView p0) {}
    public static String b(BannerView p0, String p1) { return "b " + p0 + " " + p1; }
}
