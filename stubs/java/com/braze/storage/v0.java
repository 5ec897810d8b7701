/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.storage;

public class v0 {
    public static String a() { return "a"; }
    public static String a(com.braze.models.BrazeGeofence p0) { return "a" + " " + p0; }
}
