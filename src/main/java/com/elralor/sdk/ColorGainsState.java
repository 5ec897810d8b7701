package com.elralor.sdk;

/**
 * The accelerometer reading (x, y, z) current when a capture completed, kept with its metadata.
 */
public class ColorGainsState {
    public float state;
    public float redGain;
    public float blueGain;
}
