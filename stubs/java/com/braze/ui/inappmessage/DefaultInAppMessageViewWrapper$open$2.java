/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.inappmessage;

public class DefaultInAppMessageViewWrapper$open$2 {
    public static String a(int p0, int p1) { return "a " + p0 + " " + p1; }
    public static String b(DefaultInAppMessageViewWrapper p0, android.view.ViewGroup p1) {
        return "b " + p0 + " " + p1;
    }
}
