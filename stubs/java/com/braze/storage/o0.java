/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.storage;

public class o0 {
    public static String h() { return "h"; }
    public static String i() { return "i"; }
    public static String j() { return "j"; }
    public static String f() { return "f"; }
    public static String d() { return "d"; }
}
