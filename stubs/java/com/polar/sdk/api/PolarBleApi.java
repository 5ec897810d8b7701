// Stand-in for com.polar.sdk.api.PolarBleApi; not the real library.
package com.polar.sdk.api;

import com.polar.sdk.api.errors.PolarInvalidArgument;
import com.polar.sdk.api.model.PolarAccelerometerData;
import com.polar.sdk.api.model.PolarDeviceInfo;
import com.polar.sdk.api.model.PolarPpgData;
import com.polar.sdk.api.model.PolarSensorSetting;

import io.reactivex.rxjava3.core.Flowable;

public abstract class PolarBleApi {
    /**
     * Fewer values than the real enum, which also has FEATURE_HR.
     */
    public enum PolarBleSdkFeature {
        FEATURE_POLAR_SDK_MODE,
        FEATURE_BATTERY_INFO,
        FEATURE_POLAR_ONLINE_STREAMING,
        FEATURE_POLAR_DEVICE_TIME_SETUP,
        FEATURE_DEVICE_INFO
    }

    public abstract void setAutomaticReconnection(boolean enable);

    public abstract void setApiCallback(PolarBleApiCallback callback);

    public abstract Flowable<PolarDeviceInfo> searchForDevice();

    public abstract void connectToDevice(String identifier) throws PolarInvalidArgument;

    public abstract void disconnectFromDevice(String identifier) throws PolarInvalidArgument;

    public abstract Flowable<PolarPpgData> startPpgStreaming(String identifier, PolarSensorSetting sensorSetting);

    public abstract Flowable<PolarAccelerometerData> startAccStreaming(String identifier, PolarSensorSetting sensorSetting);

    public abstract void cleanup();
}
