/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.ui.actions.brazeactions.steps;

public class StepData {
    public static String c(StepData p0) { return "c " + p0; }
    public static String a(StepData p0) { return "a " + p0; }
    public static String d(StepData p0) { return "d " + p0; }
    public static String f(int p0, StepData p1) { return "f " + p0 + " " + p1; }
    public static String b(int p0, StepData p1) { return "b " + p0 + " " + p1; }
    public static String g(int p0, StepData p1) { return "g " + p0 + " " + p1; }
    public static String e(kotlin.ranges.IntRange p0, StepData p1) { return "e " + p0 + " " + p1; }
}
