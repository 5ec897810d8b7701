/*
 * Real-time callback stub whose two paths both end in the static HiHealthKitApi.a, with the owning
 * instance and the stored ResultCallback. Codes go through unfiltered. onChange sends its data
 * string, while onResult logs the code and sends the text that HiHealthError.getErrorMessage
 * returns for it.
 */
package com.huawei.hihealth;

import com.elralor.sdk.SharedHelpers;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

class HiHealthKitApi$21 extends IRealTimeDataCallback.Stub {
    final HiHealthKitApi outer;
    final ResultCallback resultCallback;

    public HiHealthKitApi$21(HiHealthKitApi outer, ResultCallback resultCallback) {
        this.outer = outer;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onChange(int errorCode, String result) {
        HiHealthKitApi.a(this.outer, this.resultCallback, errorCode, result);
    }

    @Override
    public void onResult(int errCode) {
        SharedHelpers.logInfoWithInt(errCode, "sendDeviceCommandImpl onResultHandler errCode = ", "HiHealthKit");
        HiHealthKitApi.a(this.outer, this.resultCallback, errCode, HiHealthError.getErrorMessage(errCode));
    }
}
