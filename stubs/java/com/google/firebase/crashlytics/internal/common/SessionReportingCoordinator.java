/* Stand-in for Firebase; not the real library. Holds only what this project calls.
 * A member with a result answers with its name and arguments. */
package com.google.firebase.crashlytics.internal.common;

public class SessionReportingCoordinator {
    public static boolean c(android.app.ApplicationExitInfo p0) { return false; }
    public static boolean f(android.app.ApplicationExitInfo p0) { return false; }
    /** Orders two custom attributes by their text. */
    public static int d(
            com.google.firebase.crashlytics.internal.model.CrashlyticsReport.CustomAttribute p0,
            com.google.firebase.crashlytics.internal.model.CrashlyticsReport.CustomAttribute p1) {
        return String.valueOf(p0).compareTo(String.valueOf(p1));
    }
    public static String a(SessionReportingCoordinator p0,
            com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event p1,
            com.google.firebase.crashlytics.internal.metadata.EventMetadata p2, boolean p3) {
        return "a " + p0 + " " + p1 + " " + p2 + " " + p3;
    }
    public static String b(SessionReportingCoordinator p0, com.google.android.gms.tasks.Task p1) {
        return "b " + p0 + " " + p1;
    }
}
