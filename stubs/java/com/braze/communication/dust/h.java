/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.communication.dust;

public class h {
    public static String b(String p0, String p1) { return "b " + p0 + " " + p1; }
    public static String a(String p0, String p1) { return "a " + p0 + " " + p1; }
    public static String d(String p0) { return "d " + p0; }
    public static String a(String p0) { return "a " + p0; }
    public static String b(String p0) { return "b " + p0; }
    public static String c(String p0) { return "c " + p0; }
    public static String b(h p0) { return "b " + p0; }
    public static String c(h p0) { return "c " + p0; }
    public static String d(h p0) { return "d " + p0; }
    public static String a(h p0) { return "a " + p0; }
    public static String a(org.json.JSONObject p0) { return "a " + p0; }
    public static String a(kotlin.jvm.internal.Ref.ObjectRef p0,
            kotlin.jvm.internal.Ref.ObjectRef p1) {
        return "a " + p0 + " " + p1;
    }
    public static String a(kotlin.jvm.internal.Ref.ObjectRef p0) { return "a " + p0; }
    public static String b(kotlin.jvm.internal.Ref.ObjectRef p0) { return "b " + p0; }
}
