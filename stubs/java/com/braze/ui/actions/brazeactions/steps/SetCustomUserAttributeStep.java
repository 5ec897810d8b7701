/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.actions.brazeactions.steps;

public class SetCustomUserAttributeStep {
    public static String a(com.braze.ui.actions.brazeactions.steps.StepData p0, Object p1, com.braze.BrazeUser p2) { return "a" + " " + p0 + " " + p1 + " " + p2; }
}
