/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.requests;

public class a {
    public static String l() { return "l"; }
    public static String m() { return "m"; }
}
