/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.triggers.utils;

public class b {
    /** Orders two trigger actions by their text. */
    public static int a(com.braze.triggers.actions.a p0, com.braze.triggers.actions.a p1) {
        return String.valueOf(p0).compareTo(String.valueOf(p1));
    }
}
