/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.inappmessage;

public class DefaultInAppMessageViewWrapper$open$2 {
    public static String a(int p0, int p1) { return "a" + " " + p0 + " " + p1; }
    public static String b(com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper p0, android.view.ViewGroup p1) { return "b" + " " + p0 + " " + p1; }
}
