// Stand-in for com.huawei.hihealth.HealthKitDictQuery; not the real library.
package com.huawei.hihealth;

/** A query of dictionary records (named fields) of one sample type. */
public class HealthKitDictQuery {
    private final String sampleType;

    public HealthKitDictQuery(String sampleType) {
        this.sampleType = sampleType;
    }

    public String getSampleType() {
        return sampleType;
    }
}
