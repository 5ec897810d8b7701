/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.braze.models;

public class FeatureFlag {
    public static String f() { return "f"; }
    public static String d(FeatureFlag p0) { return "d " + p0; }
    public static String c(FeatureFlag p0) { return "c " + p0; }
    public static String g(FeatureFlag p0) { return "g " + p0; }
    public static String e(FeatureFlag p0) { return "e " + p0; }
}
