/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.requests.framework;

public class h {
    public static String a(h p0, i p1, long p2) { return "a " + p0 + " " + p1 + " " + p2; }
    public static String a(h p0, long p1) { return "a " + p0 + " " + p1; }
}
