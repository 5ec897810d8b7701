/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.support;

public class UriUtils {
    public static String a(java.lang.String p0) { return "a" + " " + p0; }
    public static String c(kotlin.jvm.internal.Ref.ObjectRef p0) { return "c" + " " + p0; }
    public static String b(kotlin.jvm.internal.Ref.ObjectRef p0) { return "b" + " " + p0; }
}
