/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.inappmessage.views;

public class InAppMessageFullView {
    public static String i() { return "i"; }
    public static String l() { return "l"; }
    public static String k() { return "k"; }
}
