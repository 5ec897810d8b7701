/*
 * Turns accelerometer or PPG samples into rows of doubles, each with its timestamp at index 0,
 * which processPpgData passes to native code along with the label and offset.
 */
package com.elralor.sdk.processing;

import com.elralor.sdk.PpgSample;
import com.elralor.sdk.AccelerometerSample;

/**
 * PPG input for processPpgData: one row per sample, its time first. The offset is always 0.0.
 */
public class PpgData {
    public final double[][] samples;
    public final double offset;
    public final String label;

    public PpgData(AccelerometerSample[] accelerometerSamples, String label) {
        offset = 0.0;
        this.label = label;
        // Each accelerometer row is four wide: timestamp, x, y, z. An empty input array gives zero
        // rows.
        samples = new double[accelerometerSamples.length][];
        for (int i = 0; i < accelerometerSamples.length; i++) {
            samples[i] = new double[4];
            samples[i][0] = accelerometerSamples[i].timestamp;
            samples[i][1] = accelerometerSamples[i].x;
            samples[i][2] = accelerometerSamples[i].y;
            samples[i][3] = accelerometerSamples[i].z;
        }
    }

    public PpgData(PpgSample[] samples, String label) {
        offset = 0.0;
        this.label = label;
        this.samples = new double[samples.length][];
        for (int i = 0; i < samples.length; i++) {
            // A row is one wider than the sample's channel count, so 3 channels give a 4-wide row
            // with the channels at indexes 1 to 3. Rows differ in width when channel counts do.
            this.samples[i] = new double[samples[i].channels.length + 1];
            this.samples[i][0] = samples[i].timestamp;
            System.arraycopy(samples[i].channels, 0, this.samples[i], 1, samples[i].channels.length);
        }
    }
}
