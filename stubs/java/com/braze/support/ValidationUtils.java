/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.support;

public class ValidationUtils {
    public static String a(String p0) { return "a " + p0; }
    public static String k(String p0) { return "k " + p0; }
    public static String i(String p0) { return "i " + p0; }
    public static String f() { return "f"; }
    public static String g() { return "g"; }
    public static String d() { return "d"; }
    public static String h() { return "h"; }
    public static String l() { return "l"; }
    public static String j() { return "j"; }
    public static String e(kotlin.jvm.internal.Ref.ObjectRef p0) { return "e " + p0; }
}
