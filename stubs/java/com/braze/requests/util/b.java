/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.requests.util;

public class b {
    public static String a(b p0, int p1, int p2) { return "a " + p0 + " " + p1 + " " + p2; }
    public static String a(b p0) { return "a " + p0; }
}
