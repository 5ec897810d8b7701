/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.communication.dust;

public class h {
    public static String b(java.lang.String p0, java.lang.String p1) { return "b" + " " + p0 + " " + p1; }
    public static String a(java.lang.String p0, java.lang.String p1) { return "a" + " " + p0 + " " + p1; }
    public static String d(java.lang.String p0) { return "d" + " " + p0; }
    public static String a(java.lang.String p0) { return "a" + " " + p0; }
    public static String b(java.lang.String p0) { return "b" + " " + p0; }
    public static String c(java.lang.String p0) { return "c" + " " + p0; }
    public static String b(com.braze.communication.dust.h p0) { return "b" + " " + p0; }
    public static String c(com.braze.communication.dust.h p0) { return "c" + " " + p0; }
    public static String d(com.braze.communication.dust.h p0) { return "d" + " " + p0; }
    public static String a(com.braze.communication.dust.h p0) { return "a" + " " + p0; }
    public static String a(org.json.JSONObject p0) { return "a" + " " + p0; }
    public static String a(kotlin.jvm.internal.Ref.ObjectRef p0, kotlin.jvm.internal.Ref.ObjectRef p1) { return "a" + " " + p0 + " " + p1; }
    public static String a(kotlin.jvm.internal.Ref.ObjectRef p0) { return "a" + " " + p0; }
    public static String b(kotlin.jvm.internal.Ref.ObjectRef p0) { return "b" + " " + p0; }
}
