/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.inappmessage.views;

public class InAppMessageModalView {
    public static void k(InAppMessageModalView p0, android.view.View p1) {}
    public static String j() { return "j"; }
}
