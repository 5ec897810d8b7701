/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.inappmessage.factories;

public class DefaultInAppMessageHtmlViewFactory {
    public static String a() { return "a"; }
}
