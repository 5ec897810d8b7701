/*
 * IRealTimeDataCallback stub that sends every event to the static HiHealthKitApi.a with the owning
 * instance and the stored ResultCallback. Data updates carry their own string, and the operation
 * result carries HiHealthError's message for its code. In both cases the code is passed
 * unfiltered, and only the result is logged.
 */
package com.huawei.hihealth;

import com.elralor.sdk.SharedHelpers;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

class HiHealthKitApi$23 extends IRealTimeDataCallback.Stub {
    final HiHealthKitApi outer;
    final ResultCallback resultCallback;

    public HiHealthKitApi$23(HiHealthKitApi outer, ResultCallback resultCallback) {
        this.outer = outer;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onChange(int errorCode, String result) {
        HiHealthKitApi.a(this.outer, this.resultCallback, errorCode, result);
    }

    @Override
    public void onResult(int errCode) {
        SharedHelpers.logInfoWithInt(errCode, "stopReadingAtrialImpl onResultHandler errCode = ", "HiHealthKit");
        HiHealthKitApi.a(this.outer, this.resultCallback, errCode, HiHealthError.getErrorMessage(errCode));
    }
}
