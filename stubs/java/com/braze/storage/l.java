/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.storage;

public class l {
    public static String a(String p0, String p1) { return "a " + p0 + " " + p1; }
    public static String d(String p0) { return "d " + p0; }
    public static String l(String p0) { return "l " + p0; }
    public static String m(String p0) { return "m " + p0; }
    public static String c(String p0) { return "c " + p0; }
    public static String g(String p0) { return "g " + p0; }
    public static String h(String p0) { return "h " + p0; }
    public static String j(String p0) { return "j " + p0; }
    public static String k(String p0) { return "k " + p0; }
    public static String n(String p0) { return "n " + p0; }
    public static String o(String p0) { return "o " + p0; }
    public static String p(String p0) { return "p " + p0; }
    public static String e(String p0) { return "e " + p0; }
    public static String b(org.json.JSONObject p0) { return "b " + p0; }
    public static String c(org.json.JSONObject p0) { return "c " + p0; }
    public static String d(org.json.JSONObject p0) { return "d " + p0; }
    public static String e(org.json.JSONObject p0) { return "e " + p0; }
    public static String a(java.util.Set p0, java.util.Set p1) { return "a " + p0 + " " + p1; }
    public static String a(kotlin.jvm.internal.Ref.ObjectRef p0, l p1) {
        return "a " + p0 + " " + p1;
    }
    public static String a(kotlin.jvm.internal.Ref.ObjectRef p0) { return "a " + p0; }
}
