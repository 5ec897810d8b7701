/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.requests.framework;

public class b {
    public static String a(h p0, long p1, int p2) { return "a " + p0 + " " + p1 + " " + p2; }
    public static String b(long p0, h p1) { return "b " + p0 + " " + p1; }
    public static String a(h p0, long p1) { return "a " + p0 + " " + p1; }
    public static String a(h p0, long p1, long p2, com.braze.requests.util.d p3) {
        return "a " + p0 + " " + p1 + " " + p2 + " " + p3;
    }
    public static String a(h p0) { return "a " + p0; }
}
