/*
 * Mutable float fields with no constructor: they start at zero and are set after creation.
 */
package com.elralor.sdk;

/**
 * The three values copied from the frame callback for each capture.
 */
public class ColorGainsState {
    public float red;
    public float green;
    public float blue;
}
