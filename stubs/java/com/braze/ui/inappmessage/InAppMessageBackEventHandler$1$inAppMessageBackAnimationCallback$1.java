/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.inappmessage;

public class InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1 {
    public static String d() { return "d"; }
    public static String a() { return "a"; }
    public static String c() { return "c"; }
    public static String b() { return "b"; }
}
