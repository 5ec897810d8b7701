/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.storage;

public class m0 {
    public static String a(boolean p0) { return "a " + p0; }
}
