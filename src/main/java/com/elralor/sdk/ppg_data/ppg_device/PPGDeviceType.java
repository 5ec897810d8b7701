/*
 * Lists the supported PPG device kinds; POLAR is the only one.
 */
package com.elralor.sdk.ppg_data.ppg_device;

/** The kinds of PPG device. */
public enum PPGDeviceType {
    POLAR
}
