/*
 * One mutable option for a PPG device, false by default.
 */
package com.elralor.sdk;

/**
 * Options for a PPG device: whether its accelerometer streams too.
 */
public class PpgDeviceParameters {
    public boolean accelerometerEnabled;
}
