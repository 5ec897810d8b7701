/*
 * Listener stub that logs the raw error code of a data-operate result. It then routes the filtered
 * code, the extra list and the stored callback through the static HiHealthKitApi.a, together with
 * the owning instance.
 */
package com.huawei.hihealth;

import com.elralor.sdk.SharedHelpers;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

import java.util.List;

class HiHealthKitApi$11 extends IDataOperateListener.Stub {
    final HiHealthKitApi outer;
    final ResultCallback resultCallback;

    public HiHealthKitApi$11(HiHealthKitApi outer, ResultCallback resultCallback) {
        this.outer = outer;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResult(int errorCode, List extra) {
        SharedHelpers.logInfoWithInt(errorCode, "enter saveSamplesImpl result errorCode:", "HiHealthKit");
        HiHealthKitApi.a(this.outer, this.resultCallback, HiHealthError.filterResultCode(errorCode), extra);
    }
}
