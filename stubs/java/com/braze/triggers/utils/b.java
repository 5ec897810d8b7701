/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.triggers.utils;

public class b {
    public static String a(com.braze.triggers.actions.a p0, com.braze.triggers.actions.a p1) { return "a" + " " + p0 + " " + p1; }
}
