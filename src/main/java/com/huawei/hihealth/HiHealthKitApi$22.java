/*
 * Routes both real-time callbacks to the static HiHealthKitApi.a, together with the owning
 * instance and the stored ResultCallback. Codes are passed raw rather than through
 * filterResultCode.
 */
package com.huawei.hihealth;

import com.elralor.sdk.SharedHelpers;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

class HiHealthKitApi$22 extends IRealTimeDataCallback.Stub {
    final HiHealthKitApi outer;
    final ResultCallback resultCallback;

    public HiHealthKitApi$22(HiHealthKitApi outer, ResultCallback resultCallback) {
        this.outer = outer;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onChange(int errorCode, String result) {
        HiHealthKitApi.a(this.outer, this.resultCallback, errorCode, result);
    }

    @Override
    public void onResult(int errCode) {
        SharedHelpers.logInfoWithInt(errCode, "startReadingAtrialImpl onResultHandler errCode = ", "HiHealthKit");
        // No result string arrives on this path, so the error message for the same raw code is
        // sent as the payload.
        HiHealthKitApi.a(this.outer, this.resultCallback, errCode, HiHealthError.getErrorMessage(errCode));
    }
}
