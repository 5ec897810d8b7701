/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.managers;

public class b1 {
    public static void a(b1 p0, com.braze.events.internal.t p1) {}
    public static void a(b1 p0, com.braze.events.internal.q p1) {}
    public static String a(com.braze.events.internal.t p0, x0 p1) { return "a " + p0 + " " + p1; }
    public static String a(x0 p0) { return "a " + p0; }
    public static String a(com.braze.events.internal.t p0) { return "a " + p0; }
}
