/*
 * Each method covers one kind of device report. PPG and accelerometer samples arrive in batches,
 * so one call can hand a consumer several readings at once.
 */
package com.elralor.sdk;

import com.elralor.sdk.api.alerts.ErrorData;

/**
 * A consumer of a PPG device, kept in its ConsumerDispatchThread: it hears the device's connection
 * events, errors, battery level and information and receives its sample batches.
 */
public interface ErrorListener {
    /** The device streams. */
    void startFallDetection();

    /** The device disconnected. */
    void onPpgDeviceError();

    /** The connection did not come up in time. */
    void requestTerminate();

    /**
     * Receives the device's failures as ErrorData, the same alert type sessions report.
     */
    void handleError(ErrorData error);

    /** The device's battery level (PPG_DEVICE_BATTERY) or information (PPG_DEVICE_INFO). */
    void onPpgDeviceInfo(SessionEvent2 event);

    /**
     * The array can hold several samples, one entry per reading.
     */
    void onPpgData(PpgSample[] samples);

    void onAccelerometerData(AccelerometerSample[] samples);
}
