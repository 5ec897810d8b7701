/* Stand-in for Firebase; not the real library. Holds only what this project calls. */
package com.google.firebase.crashlytics.internal.persistence;

public class CrashlyticsReportPersistence {
    /** Orders two report files by name. */
    public static int f(java.io.File p0, java.io.File p1) { return p0.getName().compareTo(p1.getName()); }
    /** Orders two report files by name, last first. */
    public static int e(java.io.File p0, java.io.File p1) { return p1.getName().compareTo(p0.getName()); }
}
