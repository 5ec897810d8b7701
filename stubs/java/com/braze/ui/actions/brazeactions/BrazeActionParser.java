/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.actions.brazeactions;

public class BrazeActionParser {
    public static String a(com.braze.ui.actions.brazeactions.steps.StepData p0) {
        return "a " + p0;
    }
    public static String g(android.net.Uri p0) { return "g " + p0; }
    public static String f(android.net.Uri p0) { return "f " + p0; }
    public static String i(android.net.Uri p0) { return "i " + p0; }
    public static String c(com.braze.ui.actions.brazeactions.BrazeActionParser.ActionType p0,
            com.braze.ui.actions.brazeactions.steps.StepData p1) {
        return "c " + p0 + " " + p1;
    }
    public static String b(com.braze.ui.actions.brazeactions.BrazeActionParser.ActionType p0,
            com.braze.ui.actions.brazeactions.steps.StepData p1) {
        return "b " + p0 + " " + p1;
    }
    public static String j(com.braze.enums.Channel p0, android.net.Uri p1) {
        return "j " + p0 + " " + p1;
    }
    /**
     * No constants in this stub, unlike the Braze SDK's enum, which lists the action types.
     */
    public static enum ActionType {
    }
}
