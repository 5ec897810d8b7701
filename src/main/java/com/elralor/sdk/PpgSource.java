package com.elralor.sdk;

/**
 * One PPG sample: its time in seconds and the value of each optical channel.
 */
public class PpgSource {
    public final double timestamp;
    public final double[] channels;

    public PpgSource(double timestamp, double[] channels) {
        this.timestamp = timestamp;
        this.channels = channels;
    }
}
