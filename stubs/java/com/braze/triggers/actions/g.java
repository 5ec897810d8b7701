/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.triggers.actions;

public class g {
    public static String a(g p0, com.braze.triggers.events.b p1) { return "a " + p0 + " " + p1; }
}
