/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.actions;

public class UriAction {
    public static String j(String p0) { return "j " + p0; }
    public static String f(String p0) { return "f " + p0; }
    public static String a(String p0) { return "a " + p0; }
    public static String m() { return "m"; }
    public static String h() { return "h"; }
    public static String l() { return "l"; }
    public static String b() { return "b"; }
    public static String k(UriAction p0) { return "k " + p0; }
    public static String e(UriAction p0) { return "e " + p0; }
    public static String c(UriAction p0) { return "c " + p0; }
    public static String i(android.net.Uri p0) { return "i " + p0; }
    public static String g(android.net.Uri p0, android.os.Bundle p1) {
        return "g " + p0 + " " + p1;
    }
    public static String d(android.content.pm.ResolveInfo p0) { return "d " + p0; }
}
