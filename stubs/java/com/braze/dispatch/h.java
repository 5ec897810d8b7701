/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.dispatch;

public class h {
    public static String a(com.braze.models.k p0) { return "a " + p0; }
    public static String d() { return "d"; }
    public static void a(h p0, com.braze.events.internal.dispatchmanager.c p1) {}
}
