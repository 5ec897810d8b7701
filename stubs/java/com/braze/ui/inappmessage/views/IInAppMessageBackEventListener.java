/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.inappmessage.views;

public class IInAppMessageBackEventListener {
    public static String c() { return "c"; }
    public static String b() { return "b"; }
    public static String a() { return "a"; }
}
