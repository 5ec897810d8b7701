/*
 * Turns rotation-vector events into a roll angle measured relative to the orientation the device
 * is held in. The lock guards orientation and roll, and subclasses and readers share it. Each
 * event builds a 3x3 rotation matrix, remaps its axes for the current orientation and keeps the
 * third angle that getOrientation returns. roll stays null until the first event.
 */
package com.elralor.sdk;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.elralor.sdk.api.images.DeviceOrientation;

/**
 * Follows a rotation vector sensor once registered: roll is the device's roll in radians, as
 * SensorManager.getOrientation gives it for the device held in orientation. Guarded by lock.
 */
public class OrientationListener implements SensorEventListener {
    public final Object lock = new Object();
    public final SensorManager sensorManager;
    public boolean registered;
    public DeviceOrientation orientation;
    public Float roll;

    public OrientationListener(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The matrix depends only on the event, so it is built before taking the lock, which keeps
        // the locked section short.
        float[] rotation = new float[9];
        SensorManager.getRotationMatrixFromVector(rotation, event.values);
        synchronized (lock) {
            // Turned clockwise by a quarter (LANDSCAPE_LEFT) the user's right is the device's y
            // axis and the user's up its -x axis; the other orientations likewise.
            float[] remapped = new float[9];
            // Each remap writes into the fresh array because remapCoordinateSystem cannot write
            // into its input matrix.
            if (orientation == DeviceOrientation.LANDSCAPE_LEFT) {
                SensorManager.remapCoordinateSystem(rotation, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, remapped);
            } else if (orientation == DeviceOrientation.LANDSCAPE_RIGHT) {
                SensorManager.remapCoordinateSystem(rotation, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, remapped);
            } else if (orientation == DeviceOrientation.PORTRAIT_UPSIDE_DOWN) {
                SensorManager.remapCoordinateSystem(rotation, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, remapped);
            } else {
                // PORTRAIT and a null orientation both use the device axes unchanged.
                remapped = rotation;
            }
            float[] angles = new float[3];
            SensorManager.getOrientation(remapped, angles);
            // getOrientation fills azimuth, pitch and roll, in that order and in radians; only
            // roll is kept.
            roll = angles[2];
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
