/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.crashlytics.internal.persistence;

public class CrashlyticsReportPersistence {
    public static String f(java.io.File p0, java.io.File p1) { return "f " + p0 + " " + p1; }
    public static String e(java.io.File p0, java.io.File p1) { return "e " + p0 + " " + p1; }
}
