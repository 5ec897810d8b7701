/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.inappmessage.views;

public class InAppMessageBaseView {
    public static class Companion {
        public static String a(String p0) { return "a " + p0; }
    }
}
