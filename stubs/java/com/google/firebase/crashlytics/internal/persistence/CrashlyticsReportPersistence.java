/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.crashlytics.internal.persistence;

public class CrashlyticsReportPersistence {
    public static String f(java.io.File p0, java.io.File p1) { return "f" + " " + p0 + " " + p1; }
    public static String e(java.io.File p0, java.io.File p1) { return "e" + " " + p0 + " " + p1; }
}
