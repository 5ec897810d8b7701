/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.models;

public class FeatureFlag {
    public static String f() { return "f"; }
    public static String d(com.braze.models.FeatureFlag p0) { return "d" + " " + p0; }
    public static String c(com.braze.models.FeatureFlag p0) { return "c" + " " + p0; }
    public static String g(com.braze.models.FeatureFlag p0) { return "g" + " " + p0; }
    public static String e(com.braze.models.FeatureFlag p0) { return "e" + " " + p0; }
}
