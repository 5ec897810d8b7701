/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.actions.brazeactions.steps;

public class AddToCustomAttributeArrayStep {
    public static String a(java.lang.String p0, java.lang.String p1, com.braze.BrazeUser p2) { return "a" + " " + p0 + " " + p1 + " " + p2; }
}
