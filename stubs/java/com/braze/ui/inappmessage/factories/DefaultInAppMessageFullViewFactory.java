/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.inappmessage.factories;

public class DefaultInAppMessageFullViewFactory {
    public static String a(android.view.View p0,
            com.braze.ui.inappmessage.views.InAppMessageFullView p1,
            com.braze.models.inappmessage.InAppMessageFull p2, android.content.Context p3,
            android.view.View p4) {
        return "a " + p0 + " " + p1 + " " + p2 + " " + p3 + " " + p4;
    }
}
