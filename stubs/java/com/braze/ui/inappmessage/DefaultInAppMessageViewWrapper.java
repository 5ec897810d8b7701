/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.inappmessage;

public class DefaultInAppMessageViewWrapper {
    public static String n() { return "n"; }
    public static String p() { return "p"; }
    public static String t() { return "t"; }
    public static String f() { return "f"; }
    public static String v() { return "v"; }
    public static String c() { return "c"; }
    public static String d() { return "d"; }
    public static String a() { return "a"; }
    public static String j() { return "j"; }
    public static String i() { return "i"; }
    public static String g() { return "g"; }
    public static String o() { return "o"; }
    public static String u() { return "u"; }
    public static String h() { return "h"; }
    public static void s(DefaultInAppMessageViewWrapper p0, android.view.View p1) {}
    public static void e(DefaultInAppMessageViewWrapper p0,
            com.braze.models.inappmessage.MessageButton p1,
            com.braze.models.inappmessage.IInAppMessageImmersive p2, android.view.View p3) {
    }
    public static class Companion {
        public static String b() { return "b"; }
        public static String a() { return "a"; }
    }
}
