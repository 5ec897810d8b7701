/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.inappmessage.views;

public class InAppMessageFullView {
    public static String i() { return "i"; }
    public static String l() { return "l"; }
    public static String k() { return "k"; }
}
