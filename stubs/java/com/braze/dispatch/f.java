/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.dispatch;

public class f {
    public static String h() { return "h"; }
    public static String a(f p0) { return "a " + p0; }
    public static String c(f p0) { return "c " + p0; }
    public static String d(f p0) { return "d " + p0; }
    public static String b(f p0) { return "b " + p0; }
}
