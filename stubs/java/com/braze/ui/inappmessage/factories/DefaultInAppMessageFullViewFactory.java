/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.inappmessage.factories;

public class DefaultInAppMessageFullViewFactory {
    public static String a(android.view.View p0, com.braze.ui.inappmessage.views.InAppMessageFullView p1, com.braze.models.inappmessage.InAppMessageFull p2, android.content.Context p3, android.view.View p4) { return "a" + " " + p0 + " " + p1 + " " + p2 + " " + p3 + " " + p4; }
}
