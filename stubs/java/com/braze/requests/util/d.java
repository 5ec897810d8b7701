/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.requests.util;

public class d {
    public static String b(int p0, int p1) { return "b " + p0 + " " + p1; }
}
