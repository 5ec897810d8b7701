/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.models.inappmessage;

public class InAppMessageImmersiveBase {
    public static String n() { return "n"; }
    public static String m() { return "m"; }
    public static String o() { return "o"; }
    public static String l() { return "l"; }
}
