/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.images;

public class DefaultBrazeImageLoader {
    public static String l(boolean p0) { return "l " + p0; }
    public static String c() { return "c"; }
    public static String n() { return "n"; }
    public static String o() { return "o"; }
    public static String k(String p0) { return "k " + p0; }
    public static String f(String p0) { return "f " + p0; }
    public static String h(String p0) { return "h " + p0; }
    public static String i(String p0) { return "i " + p0; }
    public static String j(String p0) { return "j " + p0; }
    public static String p(String p0) { return "p " + p0; }
    public static String a(String p0) { return "a " + p0; }
    public static String e(String p0) { return "e " + p0; }
    public static String m(String p0) { return "m " + p0; }
    public static String g(android.net.Uri p0) { return "g " + p0; }
    public static String b(String p0, DefaultBrazeImageLoader p1) { return "b " + p0 + " " + p1; }
    public static String d(Object p0, android.net.Uri p1) { return "d " + p0 + " " + p1; }
}
