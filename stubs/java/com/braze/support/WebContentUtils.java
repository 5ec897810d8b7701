/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.support;

public class WebContentUtils {
    public static String g(java.lang.String p0) { return "g" + " " + p0; }
    public static String l(java.lang.String p0) { return "l" + " " + p0; }
    public static String h(java.lang.String p0) { return "h" + " " + p0; }
    public static String f() { return "f"; }
    public static String k() { return "k"; }
    public static String d() { return "d"; }
    public static String j(java.io.File p0, java.lang.String p1) { return "j" + " " + p0 + " " + p1; }
    public static String i(kotlin.jvm.internal.Ref.ObjectRef p0) { return "i" + " " + p0; }
    public static String b(kotlin.jvm.internal.Ref.ObjectRef p0) { return "b" + " " + p0; }
}
