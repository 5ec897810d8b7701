/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.requests.framework;

public class g {
    public static String b() { return "b"; }
    public static String h() { return "h"; }
    public static String f() { return "f"; }
    public static String c() { return "c"; }
    public static String d() { return "d"; }
    public static String b(long p0, b p1) { return "b " + p0 + " " + p1; }
    public static String b(long p0, h p1) { return "b " + p0 + " " + p1; }
    public static String a(h p0, long p1, long p2, g p3) {
        return "a " + p0 + " " + p1 + " " + p2 + " " + p3;
    }
}
