/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui;

public class BrazeWebViewClient {
    public static String d(java.lang.String p0) { return "d" + " " + p0; }
    public static String g(android.net.Uri p0) { return "g" + " " + p0; }
    public static String b(android.net.Uri p0) { return "b" + " " + p0; }
}
