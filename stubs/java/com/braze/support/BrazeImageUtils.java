/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.support;

public class BrazeImageUtils {
    public static String r(android.graphics.BitmapFactory.Options p0, int p1, int p2) {
        return "r " + p0 + " " + p1 + " " + p2;
    }
    public static String e() { return "e"; }
    public static String w() { return "w"; }
    public static String o() { return "o"; }
    public static String v(int p0, int p1) { return "v " + p0 + " " + p1; }
    public static String g(int p0, int p1) { return "g " + p0 + " " + p1; }
    public static String h(int p0, int p1) { return "h " + p0 + " " + p1; }
    public static String p(String p0) { return "p " + p0; }
    public static String l(android.widget.ImageView p0) { return "l " + p0; }
    public static String q(android.widget.ImageView p0) { return "q " + p0; }
    public static String i(android.net.Uri p0) { return "i " + p0; }
    public static String c(android.net.Uri p0) { return "c " + p0; }
    public static String k(android.net.Uri p0) { return "k " + p0; }
    public static String t(java.net.URL p0, android.graphics.BitmapFactory.Options p1) {
        return "t " + p0 + " " + p1;
    }
    public static String j(String p0, Exception p1) { return "j " + p0 + " " + p1; }
    public static String b(android.net.Uri p0, android.graphics.BitmapFactory.Options p1) {
        return "b " + p0 + " " + p1;
    }
}
