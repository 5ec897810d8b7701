/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.actions.brazeactions.steps;

public class RemoveFromSubscriptionGroupStep {
    public static String a(java.lang.String p0, com.braze.BrazeUser p1) { return "a" + " " + p0 + " " + p1; }
}
