/*
 * An immutable reading whose fields are fixed in the constructor; arrays of these are what
 * onAccelerometerData hands to a device's consumers.
 */
package com.elralor.sdk;

/**
 * One accelerometer sample: its time in seconds and the acceleration along x, y and z.
 */
public class AccelerometerSample {
    public final double timestamp;
    public final double x;
    public final double y;
    public final double z;

    public AccelerometerSample(double timestamp, double x, double y, double z) {
        this.timestamp = timestamp;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
