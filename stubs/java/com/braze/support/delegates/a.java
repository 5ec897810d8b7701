/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.support.delegates;

public class a {
    public static String a(Object p0, kotlin.reflect.KProperty p1) { return "a " + p0 + " " + p1; }
}
