// Stand-in for com.huawei.hihealthkit.data.HiHealthData; not the real library.
package com.huawei.hihealthkit.data;

/** One health sample: its type, its time span and its value. */
public class HiHealthData {
    private final int type;
    private final long startTime;
    private final long endTime;
    private final double value;
    private String metaData = "";
    private String sourceDevice = "";
    private long updateTime;

    public HiHealthData(int type, long startTime, long endTime, double value) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public double getValue() {
        return value;
    }

    public String getMetaData() {
        return metaData;
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
    }

    /** The name of the device that recorded the sample. */
    public String getSourceDevice() {
        return sourceDevice;
    }

    public void setSourceDevice(String sourceDevice) {
        this.sourceDevice = sourceDevice;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
