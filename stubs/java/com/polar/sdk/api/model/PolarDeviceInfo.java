// Stand-in for com.polar.sdk.api.model.PolarDeviceInfo; not the real library.
package com.polar.sdk.api.model;

public final class PolarDeviceInfo {
    private final String deviceId;
    private final String address;
    private final String name;
    private final boolean isConnectable;

    /**
     * rssi is dropped here, unlike the real class, which keeps it with a getter.
     */
    public PolarDeviceInfo(String deviceId, String address, int rssi, String name, boolean isConnectable) {
        this.deviceId = deviceId;
        this.address = address;
        this.name = name;
        this.isConnectable = isConnectable;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public boolean isConnectable() {
        return isConnectable;
    }

    @Override
    public String toString() {
        return "PolarDeviceInfo(" + deviceId + ", " + name + ")";
    }
}
