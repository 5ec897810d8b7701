/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.models.inappmessage;

public class InAppMessageControl {
    public static String n() { return "n"; }
    public static String m() { return "m"; }
    public static String l() { return "l"; }
    public static String o() { return "o"; }
}
