/*
 * Predicate over ApplicationExitInfo records that hands the decision to one of two
 * SessionReportingCoordinator tests: type 0 uses c and any other type uses f.
 */
package com.elralor.sdk;

import android.app.ApplicationExitInfo;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import java.util.function.Predicate;

public final class CrashExitInfoFilter implements Predicate {
    public final int type;

    @Override
    public final boolean test(Object exitInfo) {
        // Both branches cast the argument, so an object that is not an ApplicationExitInfo throws
        // ClassCastException instead of yielding false.
        switch (this.type) {
            case 0:
                return SessionReportingCoordinator.c((ApplicationExitInfo) exitInfo);
            default:
                return SessionReportingCoordinator.f((ApplicationExitInfo) exitInfo);
        }
    }

    public CrashExitInfoFilter(int type) {
        this.type = type;
    }
}
