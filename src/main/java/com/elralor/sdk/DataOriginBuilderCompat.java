/*
 * Static wrappers around Health Connect data origin builder calls and one activity option setter.
 * A caller creates a builder, sets the package name on it in place, then builds it. None of the
 * methods checks the API level.
 */
package com.elralor.sdk;

import android.app.ActivityOptions;
import android.health.connect.datatypes.DataOrigin;

/**
 * Static wrappers around Health Connect data origin and activity option calls.
 */
public abstract class DataOriginBuilderCompat {

    public static void setDataOriginPackage(DataOrigin.Builder b, String name) {
        b.setPackageName(name);
    }

    public static DataOrigin.Builder newDataOriginBuilder() {
        return new DataOrigin.Builder();
    }

    /**
     * Changes the options in place so that a pending intent sent with them may start an activity
     * from the background.
     */
    public static void allowBackgroundActivityStart(ActivityOptions opts) {
        opts.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

}
