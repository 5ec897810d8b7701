/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.inappmessage.factories;

public class DefaultInAppMessageModalViewFactory {
    public static String a() { return "a"; }
    public static void b(com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory p0, android.view.View p1) {}
}
