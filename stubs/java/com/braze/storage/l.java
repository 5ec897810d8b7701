/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.storage;

public class l {
    public static String a(java.lang.String p0, java.lang.String p1) { return "a" + " " + p0 + " " + p1; }
    public static String d(java.lang.String p0) { return "d" + " " + p0; }
    public static String l(java.lang.String p0) { return "l" + " " + p0; }
    public static String m(java.lang.String p0) { return "m" + " " + p0; }
    public static String c(java.lang.String p0) { return "c" + " " + p0; }
    public static String g(java.lang.String p0) { return "g" + " " + p0; }
    public static String h(java.lang.String p0) { return "h" + " " + p0; }
    public static String j(java.lang.String p0) { return "j" + " " + p0; }
    public static String k(java.lang.String p0) { return "k" + " " + p0; }
    public static String n(java.lang.String p0) { return "n" + " " + p0; }
    public static String o(java.lang.String p0) { return "o" + " " + p0; }
    public static String p(java.lang.String p0) { return "p" + " " + p0; }
    public static String e(java.lang.String p0) { return "e" + " " + p0; }
    public static String b(org.json.JSONObject p0) { return "b" + " " + p0; }
    public static String c(org.json.JSONObject p0) { return "c" + " " + p0; }
    public static String d(org.json.JSONObject p0) { return "d" + " " + p0; }
    public static String e(org.json.JSONObject p0) { return "e" + " " + p0; }
    public static String a(java.util.Set p0, java.util.Set p1) { return "a" + " " + p0 + " " + p1; }
    public static String a(kotlin.jvm.internal.Ref.ObjectRef p0, com.braze.storage.l p1) { return "a" + " " + p0 + " " + p1; }
    public static String a(kotlin.jvm.internal.Ref.ObjectRef p0) { return "a" + " " + p0; }
}
