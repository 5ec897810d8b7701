/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.communication;

public class b {
    public static String a(com.braze.requests.util.c p0) { return "a " + p0; }
}
