/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.models.inappmessage;

public class InAppMessageHtmlBase {
    public static String m() { return "m"; }
    public static String l() { return "l"; }
    public static String p() { return "p"; }
    public static String o(java.lang.String p0) { return "o" + " " + p0; }
}
