/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.inappmessage.views;

public class InAppMessageImageView {
    public static String a() { return "a"; }
    public static String b() { return "b"; }
}
