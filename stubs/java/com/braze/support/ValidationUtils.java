/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.support;

public class ValidationUtils {
    public static String a(java.lang.String p0) { return "a" + " " + p0; }
    public static String k(java.lang.String p0) { return "k" + " " + p0; }
    public static String i(java.lang.String p0) { return "i" + " " + p0; }
    public static String f() { return "f"; }
    public static String g() { return "g"; }
    public static String d() { return "d"; }
    public static String h() { return "h"; }
    public static String l() { return "l"; }
    public static String j() { return "j"; }
    public static String e(kotlin.jvm.internal.Ref.ObjectRef p0) { return "e" + " " + p0; }
}
