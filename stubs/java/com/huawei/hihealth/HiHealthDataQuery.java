// Stand-in for com.huawei.hihealth.HiHealthDataQuery; not the real library.
package com.huawei.hihealth;

import com.huawei.hihealthkit.data.HiHealthData;

/** Samples of one type whose time span lies in [startTime, endTime]. */
public class HiHealthDataQuery {
    private final int sampleType;
    private final long startTime;
    private final long endTime;
    private final HiHealthDataQueryOption option;

    public HiHealthDataQuery(int sampleType, long startTime, long endTime) {
        this(sampleType, startTime, endTime, new HiHealthDataQueryOption(0, 0, 0));
    }

    public HiHealthDataQuery(int sampleType, long startTime, long endTime, HiHealthDataQueryOption option) {
        this.sampleType = sampleType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.option = option;
    }

    public HiHealthDataQueryOption getOption() {
        return option;
    }

    public int getSampleType() {
        return sampleType;
    }

    boolean matches(HiHealthData data) {
        return data.getType() == sampleType && data.getStartTime() >= startTime && data.getEndTime() <= endTime;
    }
}
