/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.images;

public class DefaultBrazeImageLoader {
    public static String l(boolean p0) { return "l" + " " + p0; }
    public static String c() { return "c"; }
    public static String n() { return "n"; }
    public static String o() { return "o"; }
    public static String k(java.lang.String p0) { return "k" + " " + p0; }
    public static String f(java.lang.String p0) { return "f" + " " + p0; }
    public static String h(java.lang.String p0) { return "h" + " " + p0; }
    public static String i(java.lang.String p0) { return "i" + " " + p0; }
    public static String j(java.lang.String p0) { return "j" + " " + p0; }
    public static String p(java.lang.String p0) { return "p" + " " + p0; }
    public static String a(java.lang.String p0) { return "a" + " " + p0; }
    public static String e(java.lang.String p0) { return "e" + " " + p0; }
    public static String m(java.lang.String p0) { return "m" + " " + p0; }
    public static String g(android.net.Uri p0) { return "g" + " " + p0; }
    public static String b(java.lang.String p0, com.braze.images.DefaultBrazeImageLoader p1) { return "b" + " " + p0 + " " + p1; }
    public static String d(Object p0, android.net.Uri p1) { return "d" + " " + p0 + " " + p1; }
}
