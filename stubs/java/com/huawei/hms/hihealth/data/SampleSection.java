// Stand-in for com.huawei.hms.hihealth.data.SampleSection; not the real library.
package com.huawei.hms.hihealth.data;

/** Values of one data type over a time span. */
public class SampleSection {
    private final DataType dataType;
    private final long startTime;
    private final long endTime;
    private final double value;

    public SampleSection(DataType dataType, long startTime, long endTime, double value) {
        this.dataType = dataType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.value = value;
    }

    public DataType getDataType() {
        return dataType;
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
