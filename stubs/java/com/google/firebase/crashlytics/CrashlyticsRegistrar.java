/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.crashlytics;

public class CrashlyticsRegistrar {
    public static String a(com.google.firebase.crashlytics.CrashlyticsRegistrar p0, com.google.firebase.components.ComponentContainer p1) { return "a" + " " + p0 + " " + p1; }
}
