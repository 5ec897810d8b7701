/*
 * Runnable that defers a static HealthKitCommonApi call with a real-time callback and a report
 * model: type 0 calls t and any other type calls j.
 */
package com.elralor.sdk;

import com.huawei.hihealth.DataReportModel;
import com.huawei.hihealth.HealthKitCommonApi;
import com.huawei.hihealthkit.data.store.HiRealTimeCallback;

public final class RealTimeReportTask implements Runnable {
    public final int type;
    public final HealthKitCommonApi healthKitApi;
    public final DataReportModel dataReportModel;
    public final HiRealTimeCallback hiRealTimeCallback;

    /**
     * Nothing is called here; the three objects are held until run executes on whatever thread
     * this Runnable is given to.
     */
    public RealTimeReportTask(HealthKitCommonApi healthKitApi, HiRealTimeCallback hiRealTimeCallback, DataReportModel dataReportModel, int type) {
        this.type = type;
        this.healthKitApi = healthKitApi;
        this.hiRealTimeCallback = hiRealTimeCallback;
        this.dataReportModel = dataReportModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                HealthKitCommonApi.t(this.healthKitApi, this.hiRealTimeCallback, this.dataReportModel);
                return;
            default:
                HealthKitCommonApi.j(this.healthKitApi, this.hiRealTimeCallback, this.dataReportModel);
                return;
        }
    }
}
