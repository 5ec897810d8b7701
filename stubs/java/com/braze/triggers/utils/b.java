/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.triggers.utils;

public class b {
    public static String a(com.braze.triggers.actions.a p0, com.braze.triggers.actions.a p1) {
        return "a " + p0 + " " + p1;
    }
}
