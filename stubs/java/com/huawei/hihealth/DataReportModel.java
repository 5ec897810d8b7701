// Stand-in for com.huawei.hihealth.DataReportModel; not the real library.
package com.huawei.hihealth;

/** A real-time report of one data type. */
public class DataReportModel {
    public final int dataType;

    public DataReportModel(int dataType) {
        this.dataType = dataType;
    }
}
