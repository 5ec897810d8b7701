/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.inappmessage;

public class BrazeInAppMessageManager {
    public static String u() { return "u"; }
    public static String X() { return "X"; }
    public static String n() { return "n"; }
    public static String S() { return "S"; }
    public static String A() { return "A"; }
    public static String v() { return "v"; }
    public static String E() { return "E"; }
    public static String G() { return "G"; }
    public static String k() { return "k"; }
    public static String R() { return "R"; }
    public static String J() { return "J"; }
    public static String T() { return "T"; }
    public static String Y() { return "Y"; }
    public static String n0() { return "n0"; }
    public static String D() { return "D"; }
    public static String B() { return "B"; }
    public static String f0(String p0) { return "f0 " + p0; }
    public static String L(com.braze.models.inappmessage.IInAppMessage p0) { return "L " + p0; }
    public static String t(com.braze.models.inappmessage.IInAppMessage p0) { return "t " + p0; }
    public static String e0(com.braze.models.inappmessage.IInAppMessage p0) { return "e0 " + p0; }
    public static String H(com.braze.events.BrazeUserChangeEvent p0) { return "H " + p0; }
    public static String s(BrazeInAppMessageManager p0, String p1,
            com.braze.models.inappmessage.IInAppMessage p2) {
        return "s " + p0 + " " + p1 + " " + p2;
    }
}
