/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.storage;

public class q {
    public static String a(java.util.Map p0, java.util.Set p1) { return "a " + p0 + " " + p1; }
}
