// Stand-in for com.huawei.hms.hihealth.data.ActivitySummary; not the real library.
package com.huawei.hms.hihealth.data;

public class ActivitySummary {
    /** Orders sample sections by start time. */
    public static int a(SampleSection left, SampleSection right) {
        return Long.compare(left.getStartTime(), right.getStartTime());
    }
}
