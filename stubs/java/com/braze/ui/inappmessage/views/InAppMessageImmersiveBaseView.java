/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.inappmessage.views;

public class InAppMessageImmersiveBaseView {
    public static void f(android.view.View p0) {}
    public static String g() { return "g"; }
    public static String h() { return "h"; }
    public static String e(android.view.View p0, InAppMessageImmersiveBaseView p1,
            android.view.ViewParent p2) {
        return "e " + p0 + " " + p1 + " " + p2;
    }
}
