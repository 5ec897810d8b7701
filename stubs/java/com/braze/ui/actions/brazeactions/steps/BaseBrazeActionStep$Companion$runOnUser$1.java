/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.ui.actions.brazeactions.steps;

public class BaseBrazeActionStep$Companion$runOnUser$1 {
    public static String a() { return "a"; }
}
