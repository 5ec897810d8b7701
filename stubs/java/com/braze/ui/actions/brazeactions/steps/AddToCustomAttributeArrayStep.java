/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.actions.brazeactions.steps;

public class AddToCustomAttributeArrayStep {
    public static String a(String p0, String p1, com.braze.BrazeUser p2) {
        return "a " + p0 + " " + p1 + " " + p2;
    }
}
