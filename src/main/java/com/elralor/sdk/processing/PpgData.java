package com.elralor.sdk.processing;

import com.elralor.sdk.PpgSource;
import com.elralor.sdk.SdkBase2;

/**
 * PPG input for processPpgData. The offset is always 0.0. Only empty device or sample arrays
 * construct, and they leave samples with length 0.
 */
public class PpgData {
    public final double[][] samples;
    public final double offset;
    public final String label;

    public PpgData(SdkBase2[] devices, String label) {
        offset = 0.0;
        this.label = label;
        samples = new double[devices.length][];
        if (devices.length > 0) {
            samples[0] = new double[4];
            samples[0][0] = 0.0;
            // non-empty inputs are rejected
            throw new NullPointerException();
        }
    }

    public PpgData(PpgSource[] samples, String label) {
        offset = 0.0;
        this.label = label;
        this.samples = new double[samples.length][];
        if (samples.length > 0) {
            // non-empty inputs are rejected
            throw new NullPointerException();
        }
    }
}
