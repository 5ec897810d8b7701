/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.banners.jsinterface;

public class BannerJavascriptInterface {
    public static String g() { return "g"; }
    public static String f() { return "f"; }
    public static String d() { return "d"; }
    public static String i(double p0) { return "i " + p0; }
}
