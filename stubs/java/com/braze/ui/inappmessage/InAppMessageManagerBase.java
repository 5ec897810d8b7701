/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.inappmessage;

public class InAppMessageManagerBase {
    public static String e(boolean p0) { return "e " + p0; }
    public static String i(boolean p0) { return "i " + p0; }
    public static String j(boolean p0) { return "j " + p0; }
    public static String a(com.braze.models.inappmessage.IInAppMessage p0) { return "a " + p0; }
    public static String g() { return "g"; }
    public static String f() { return "f"; }
    public static String c() { return "c"; }
    public static String b() { return "b"; }
    public static String h() { return "h"; }
    public static String d() { return "d"; }
}
