/*
 * A time and its channel values. The array is kept as passed, so later changes to it show through
 * this sample.
 */
package com.elralor.sdk;

/**
 * One PPG sample: its time in seconds and the value of each optical channel.
 */
public class PpgSample {
    public final double timestamp;
    public final double[] channels;

    public PpgSample(double timestamp, double[] channels) {
        this.timestamp = timestamp;
        this.channels = channels;
    }
}
