/*
 * Three cases only, so a switch over it has exactly these values to handle.
 */
package com.elralor.sdk.session;

/**
 * What a session measures from: the face camera, a finger on the camera, or a PPG device.
 */
public enum MeasurementMode {
    FACE,
    FINGER,
    PPG_DEVICE
}
