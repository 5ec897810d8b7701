/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.support;

public class UriUtils {
    public static String a(String p0) { return "a " + p0; }
    public static String c(kotlin.jvm.internal.Ref.ObjectRef p0) { return "c " + p0; }
    public static String b(kotlin.jvm.internal.Ref.ObjectRef p0) { return "b " + p0; }
}
