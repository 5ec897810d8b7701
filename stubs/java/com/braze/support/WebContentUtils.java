/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.support;

public class WebContentUtils {
    public static String g(String p0) { return "g " + p0; }
    public static String l(String p0) { return "l " + p0; }
    public static String h(String p0) { return "h " + p0; }
    public static String f() { return "f"; }
    public static String k() { return "k"; }
    public static String d() { return "d"; }
    public static String j(java.io.File p0, String p1) { return "j " + p0 + " " + p1; }
    public static String i(kotlin.jvm.internal.Ref.ObjectRef p0) { return "i " + p0; }
    public static String b(kotlin.jvm.internal.Ref.ObjectRef p0) { return "b " + p0; }
}
