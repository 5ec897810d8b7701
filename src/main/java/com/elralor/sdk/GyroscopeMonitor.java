/*
 * Adds the raw rotation vector to the roll tracking of OrientationListener. Each event is first
 * stored as a copy under the shared lock, and then the parent computes roll under that same lock.
 * lastRotation stays null until the first event.
 */
package com.elralor.sdk;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

/**
 * The device's rotation sensors as a camera session's orientation source. The session registers it
 * when it becomes ready; rotationState keeps the last rotation vector read since then.
 */
public class GyroscopeMonitor extends OrientationListener implements OrientationSource {
    public final RotationState rotationState = new RotationState();

    public static class RotationState {
        public float[] lastRotation;
    }

    public GyroscopeMonitor(Context context) {
        super((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        synchronized (lock) {
            // The array is cloned so the stored vector stays stable if the event's array is reused
            // for later readings.
            rotationState.lastRotation = event.values.clone();
        }
        super.onSensorChanged(event);
    }
}
