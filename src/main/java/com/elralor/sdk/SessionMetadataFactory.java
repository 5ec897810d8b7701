/*
 * Creates the checkers once for each call and returns a StartCheck that reruns them every time it
 * is invoked.
 */
package com.elralor.sdk;

import android.content.Context;

/**
 * Builds the checks a session runs before each measurement starts: power saving must be off and,
 * when a minimum is given, the battery must be at least that full.
 */
public abstract class SessionMetadataFactory {

    public static StartCheck createStartCheck(Context context, Integer minBatteryPercent) {
        StartCheck powerSave = new PowerSaveChecker(context);
        StartCheck battery = minBatteryPercent != null ? new BatteryLevelCheck(context, minBatteryPercent) : null;
        // Power saving is checked first, so if that check throws, the battery check does not run.
        // With minBatteryPercent null, no battery checker is ever made.
        return () -> {
            powerSave.check();
            if (battery != null) {
                battery.check();
            }
        };
    }
}
