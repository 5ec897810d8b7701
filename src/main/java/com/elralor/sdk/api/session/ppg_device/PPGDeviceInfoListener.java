/*
 * Reports a PPG device's details, including its version, and its battery level through two
 * separate callbacks.
 */
package com.elralor.sdk.api.session.ppg_device;

import com.elralor.sdk.api.ppg_device_scanner.PPGDeviceInfo;

/**
 * Receives the PPG device's information and battery level, on a thread of its own.
 */
public interface PPGDeviceInfoListener {
    void onPPGDeviceInfo(PPGDeviceInfo deviceInfo);

    void onPPGDeviceBatteryLevel(int batteryLevel);
}
