/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.actions.brazeactions.steps;

public class SetPushNotificationSubscriptionStep {
    public static String a(StepData p0) { return "a " + p0; }
    public static String b(com.braze.enums.NotificationSubscriptionType p0,
            com.braze.BrazeUser p1) {
        return "b " + p0 + " " + p1;
    }
}
