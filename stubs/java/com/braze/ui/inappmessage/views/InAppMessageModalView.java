/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.inappmessage.views;

public class InAppMessageModalView {
    public static void k(com.braze.ui.inappmessage.views.InAppMessageModalView p0, android.view.View p1) {}
    public static String j() { return "j"; }
}
