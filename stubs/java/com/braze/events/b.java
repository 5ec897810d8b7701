/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.events;

public class b {
    public static String a(Class p0, java.util.Set p1) { return "a " + p0 + " " + p1; }
}
