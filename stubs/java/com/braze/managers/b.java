/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.managers;

public class b {
    public static String a(b p0) { return "a " + p0; }
}
