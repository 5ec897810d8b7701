/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.actions.brazeactions.steps;

public class SetEmailSubscriptionStep {
    public static String b(StepData p0) { return "b " + p0; }
    public static String a(com.braze.enums.NotificationSubscriptionType p0,
            com.braze.BrazeUser p1) {
        return "a " + p0 + " " + p1;
    }
}
