/*
 * Receives scan results: one call per discovered device id, and one when a timed scan ends.
 */
package com.elralor.sdk.api.ppg_device_scanner;

/**
 * Hears of each PPG device a scan finds, by the id a session connects to, and of the scan's end on
 * its timeout.
 */
public interface PPGDeviceScannerListener {
    void onPPGDeviceDiscovered(String deviceId);

    void onPPGDeviceScanFinished();
}
