/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.actions.brazeactions.steps;

public class SetEmailSubscriptionStep {
    public static String b(com.braze.ui.actions.brazeactions.steps.StepData p0) { return "b" + " " + p0; }
    public static String a(com.braze.enums.NotificationSubscriptionType p0, com.braze.BrazeUser p1) { return "a" + " " + p0 + " " + p1; }
}
