/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.storage;

public class q0 {
    public static String b(com.braze.models.k p0) { return "b " + p0; }
}
