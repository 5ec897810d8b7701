/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.models.inappmessage;

public class InAppMessageHtmlBase {
    public static String m() { return "m"; }
    public static String l() { return "l"; }
    public static String p() { return "p"; }
    public static String o(String p0) { return "o " + p0; }
}
