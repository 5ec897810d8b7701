// Stand-in for com.huawei.hihealthkit.data.HiHealthData; not the real library.
package com.huawei.hihealthkit.data;

/** One health sample: its type, its time span and its value. */
public class HiHealthData {
    private final int type;
    private final long startTime;
    private final long endTime;
    private final double value;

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
}
