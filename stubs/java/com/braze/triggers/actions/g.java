/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.triggers.actions;

public class g {
    public static String a(com.braze.triggers.actions.g p0, com.braze.triggers.events.b p1) { return "a" + " " + p0 + " " + p1; }
}
