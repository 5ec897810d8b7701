/* Stand-in for Firebase Crashlytics; not the real library. Holds only what this project calls.
 * c and f are the crash filter's two tests of an exit: c takes an exit by a Java crash and f one by
 * a native crash (the filter's name says crash; which test is which its callers don't tell).
 * What a and b do with an event or a task can't be told from their callers: they answer with their
 * name and arguments. */
package com.google.firebase.crashlytics.internal.common;

import android.app.ApplicationExitInfo;

public class SessionReportingCoordinator {
    public static boolean c(ApplicationExitInfo p0) {
        return p0.getReason() == ApplicationExitInfo.REASON_CRASH;
    }
    public static boolean f(ApplicationExitInfo p0) {
        return p0.getReason() == ApplicationExitInfo.REASON_CRASH_NATIVE;
    }
    /** Orders two custom attributes by their text. */
    public static int d(
            com.google.firebase.crashlytics.internal.model.CrashlyticsReport.CustomAttribute p0,
            com.google.firebase.crashlytics.internal.model.CrashlyticsReport.CustomAttribute p1) {
        // Compares toString, which this stub's attribute doesn't override, so the order is not by
        // key; Crashlytics sorts custom attributes by key.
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
