/*
 * Keeps the latest accelerometer reading and the device's turn angle for the built-in camera. The
 * constructor registers the listener at normal rate, so readings arrive on the sensor thread from
 * then on, and the camera reads the volatile fields from its own thread.
 */
package com.elralor.sdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Follows the accelerometer from construction on: deviceAngle is how far the device is turned
 * clockwise from upright, in degrees (0 to 359), and red, green and blue keep the last x, y and z
 * reading, which the built-in camera copies into each frame's metadata.
 */
public class FrameCallback implements SensorEventListener {
    public volatile int deviceAngle;
    public volatile float red;
    public volatile float green;
    public volatile float blue;

    public FrameCallback(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        red = x;
        green = y;
        blue = z;
        // Lying nearly flat the angle is undefined, so the last one stays.
        if (4 * (x * x + y * y) >= z * z) {
            // Held upright, x=0 and y=9.8, so atan2 gives 90 degrees and the angle is 0. Turned a
            // quarter counter-clockwise, x=9.8, so atan2 gives 180 and 90-180=-90, which floorMod
            // maps to 270. The guard above skips this update once the in-plane pull is under half
            // of z.
            deviceAngle = Math.floorMod(90 - Math.round((float) Math.toDegrees(Math.atan2(y, -x))), 360);
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
