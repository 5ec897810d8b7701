package com.elralor.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.elralor.sdk.api.HealthMonitorException;

/**
 * The battery check runs in check(), which throws when the level is below minBatteryPercent.
 */
public class BatteryLevelCheck implements StartCheck {

    public final int minBatteryPercent;

    public static final BatteryStateReceiver batteryReceiver =
            new BatteryStateReceiver();

    public BatteryLevelCheck(Context context, int minBatteryPercent) {
        this.minBatteryPercent = minBatteryPercent;
        // The receiver is one static instance, so unregistering first keeps repeated construction
        // from registering it twice.
        try {
            context.getApplicationContext().unregisterReceiver(batteryReceiver);
        } catch (IllegalArgumentException ex) {
            // no registered receiver - ignore exception
        }
        // The battery-changed broadcast is sticky, so the receiver gets the current state soon
        // after registering. The static receiver is kept on the application context, which
        // outlives any activity it is given.
        context.getApplicationContext().registerReceiver(batteryReceiver,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public final void check() {
        Intent intent = BatteryStateReceiver.lastIntent;
        // If no intent has arrived yet, or no battery is present, the check is skipped.
        if (intent != null
                ? intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, true)
                : false) {
            Intent current = BatteryStateReceiver.lastIntent;
            // Level 45 with scale 100 gives 45.0. A missing extra (-1) makes the result negative,
            // so the check fails.
            float level = current != null
                    ? (float) (current.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100)
                            / BatteryStateReceiver.lastIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                    : 0.0F;
            // An undefined level (NaN) counts as too low as well
            if (!(level >= minBatteryPercent)) {
                throw new HealthMonitorException("DEVICE", 14);
            }
        }
    }

    public static class BatteryStateReceiver extends BroadcastReceiver {

        /**
         * Shared by every instance and overwritten by each broadcast.
         */
        public static Intent lastIntent;

        private BatteryStateReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            lastIntent = intent;
        }
    }
}
