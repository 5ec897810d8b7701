/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.events;

public class d {
    public static String a(Class p0, d p1) { return "a " + p0 + " " + p1; }
    public static String b(Class p0, d p1) { return "b " + p0 + " " + p1; }
    public static String a(d p0, Class p1, Object p2) { return "a " + p0 + " " + p1 + " " + p2; }
}
