/*
 * Static factories that create a Notification.ProgressStyle and ProfilingTrigger.Builder objects
 * with the fixed constructor arguments 7 or 8.
 */
package com.elralor.sdk;

import android.app.Notification;
import android.os.ProfilingTrigger;

public abstract class ProgressStyleFactory {
    public static Notification.ProgressStyle newProgressStyle() {
        return new Notification.ProgressStyle();
    }

    public static ProfilingTrigger.Builder newProfilingTriggerBuilderSeven()
    {
        return new ProfilingTrigger.Builder(7);
    }

    public static ProfilingTrigger.Builder newProfilingTriggerBuilderEight()
    {
        return new ProfilingTrigger.Builder(8);
    }
}
