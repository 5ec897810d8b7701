package com.elralor.sdk;

import com.elralor.sdk.api.alerts.ErrorData;

/**
 * A consumer of a PPG device, kept in its ConsumerDispatchThread: it hears the device's connection
 * events and errors and receives its sample batches.
 */
public interface ErrorListener {
    /** The device streams. */
    void startFallDetection();

    /** The device disconnected. */
    void onPpgDeviceError();

    /** The connection did not come up in time. */
    void requestTerminate();

    void handleError(ErrorData error);

    void onPpgData(PpgSource[] samples);

    void onAccelerometerData(SdkBase2[] samples);
}
