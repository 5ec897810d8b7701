/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.inappmessage.views;

public class InAppMessageImageView {
    public static String a() { return "a"; }
    public static String b() { return "b"; }
}
