/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.inappmessage.utils;

public class BackgroundInAppMessagePreparer {
    public static String k() { return "k"; }
    public static String q() { return "q"; }
    public static String e() { return "e"; }
    public static String h() { return "h"; }
    public static String j() { return "j"; }
    public static String g() { return "g"; }
    public static String f() { return "f"; }
    public static String s() { return "s"; }
    public static String b() { return "b"; }
    public static String o() { return "o"; }
    public static String n() { return "n"; }
    public static String m() { return "m"; }
    public static String c() { return "c"; }
    public static String a(com.braze.models.inappmessage.IInAppMessageZippedAssetHtml p0,
            String p1) {
        return "a " + p0 + " " + p1;
    }
}
