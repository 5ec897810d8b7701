/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.managers;

public class t0 {
    public static String a(java.util.List p0, java.util.ArrayList p1) {
        return "a " + p0 + " " + p1;
    }
    public static String b() { return "b"; }
    public static void a(t0 p0, com.braze.events.internal.p p1) {}
}
