/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.inappmessage;

public class DefaultInAppMessageViewWrapper$createAnimationListener$1 {
    public static String a() { return "a"; }
}
