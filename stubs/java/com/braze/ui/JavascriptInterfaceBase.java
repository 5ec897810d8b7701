/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui;

public class JavascriptInterfaceBase {
    public static String b(java.lang.String p0) { return "b" + " " + p0; }
    public static String c(java.lang.String p0) { return "c" + " " + p0; }
    public static String a(java.lang.String p0) { return "a" + " " + p0; }
}
