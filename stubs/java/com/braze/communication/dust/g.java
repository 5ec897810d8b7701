/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.communication.dust;

public class g {
    public static String a() { return "a"; }
    public static String d() { return "d"; }
    public static String b() { return "b"; }
    public static String c() { return "c"; }
    public static String e() { return "e"; }
    public static String a(kotlin.jvm.internal.Ref.ObjectRef p0) { return "a " + p0; }
}
