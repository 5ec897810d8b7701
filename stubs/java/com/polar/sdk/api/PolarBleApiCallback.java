// Stand-in for com.polar.sdk.api.PolarBleApiCallback; not the real library.
package com.polar.sdk.api;

import com.polar.sdk.api.model.PolarDeviceInfo;

import java.util.UUID;

/** What the API reports of its devices; every method does nothing unless overridden. */
public abstract class PolarBleApiCallback {
    /**
     * Fewer callbacks than the real class, which also has blePowerStateChanged.
     */
    public void deviceConnecting(PolarDeviceInfo polarDeviceInfo) {}

    public void deviceConnected(PolarDeviceInfo polarDeviceInfo) {}

    public void deviceDisconnected(PolarDeviceInfo polarDeviceInfo) {}

    public void bleSdkFeatureReady(String identifier, PolarBleApi.PolarBleSdkFeature feature) {}

    public void batteryLevelReceived(String identifier, int level) {}

    public void disInformationReceived(String identifier, UUID uuid, String value) {}
}
