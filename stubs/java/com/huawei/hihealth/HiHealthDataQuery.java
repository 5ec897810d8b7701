// Stand-in for com.huawei.hihealth.HiHealthDataQuery; not the real library.
package com.huawei.hihealth;

import com.huawei.hihealthkit.data.HiHealthData;

/** Samples of one type whose time span lies in [startTime, endTime]. */
public class HiHealthDataQuery {
    private final int sampleType;
    private final long startTime;
    private final long endTime;

    public HiHealthDataQuery(int sampleType, long startTime, long endTime) {
        this.sampleType = sampleType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getSampleType() {
        return sampleType;
    }

    boolean matches(HiHealthData data) {
        return data.getType() == sampleType && data.getStartTime() >= startTime && data.getEndTime() <= endTime;
    }
}
