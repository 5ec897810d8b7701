/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.support;

public class ViewUtils {
    public static String c() { return "c"; }
    public static String e() { return "e"; }
    public static String g() { return "g"; }
    public static String d() { return "d"; }
    public static String h() { return "h"; }
    public static String f(android.view.View p0, android.view.ViewGroup p1) {
        return "f " + p0 + " " + p1;
    }
}
