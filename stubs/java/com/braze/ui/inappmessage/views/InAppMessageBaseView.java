/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.inappmessage.views;

public class InAppMessageBaseView {
    public static class Companion {
        public static String a(java.lang.String p0) { return "a" + " " + p0; }
    }
}
