package com.elralor.sdk;

import com.elralor.sdk.ppg_data.AccelerometerConfig;
import com.elralor.sdk.ppg_data.ppg_device.PPGSensorConfig;

// Device session that consumers attach to and that exposes its sensor configuration.
public interface DeviceSession {
    /**
     * These are lifecycle calls; this interface does not enforce any order among start, stop and
     * release.
     */
    void start();
    void stop();
    void release();
    public void attach(ConsumerDispatchThread consumers);
    AccelerometerConfig getAccelerometerConfig();
    PPGSensorConfig getPpgSensorConfig();
}
