/*
 * Listener stub that receives the outcome of a data-operate call. It logs the raw error code under
 * the HiHealthKit tag, then forwards the filtered code and the extra list to the stored callback's
 * a method.
 */
package com.huawei.hihealth;

import com.elralor.sdk.SharedHelpers;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

import java.util.List;

class HiHealthKitApi$10 extends IDataOperateListener.Stub {
    final HiHealthKitApi outer;
    final ResultCallback resultCallback;

    public HiHealthKitApi$10(HiHealthKitApi outer, ResultCallback resultCallback) {
        this.outer = outer;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResult(int errorCode, List extra) {
        SharedHelpers.logInfoWithInt(errorCode, "enter saveSampleImpl result errorCode:", "HiHealthKit");
        this.resultCallback.a(HiHealthError.filterResultCode(errorCode), extra);
    }
}
