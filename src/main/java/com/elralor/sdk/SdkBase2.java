package com.elralor.sdk;

/**
 * One accelerometer sample: its time in seconds and the acceleration along x, y and z.
 */
public class SdkBase2 {
    public final double timestamp;
    public final double x;
    public final double y;
    public final double z;

    public SdkBase2(double timestamp, double x, double y, double z) {
        this.timestamp = timestamp;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
