/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.actions.brazeactions.steps;

public class RemoveFromSubscriptionGroupStep {
    public static String a(String p0, com.braze.BrazeUser p1) { return "a " + p0 + " " + p1; }
}
