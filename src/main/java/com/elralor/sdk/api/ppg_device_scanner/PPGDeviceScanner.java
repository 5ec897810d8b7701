/*
 * Starts and stops PPG device scans, with or without a timeout in seconds.
 */
package com.elralor.sdk.api.ppg_device_scanner;

/**
 * Searches for PPG devices; found devices and the end of the scan go to its listener.
 */
public interface PPGDeviceScanner {
    void start();

    void start(long timeoutSeconds);

    void stop();
}
