/*
 * Common-callback stub that logs the raw code. It then passes the owning instance, the stored
 * ResultCallback, that same unfiltered code and the result string to the static HiHealthKitApi.a.
 */
package com.huawei.hihealth;

import com.elralor.sdk.SharedHelpers;
import com.huawei.hihealth.listener.ResultCallback;

class HiHealthKitApi$29 extends ICommonCallback.Stub {
    final HiHealthKitApi outer;
    final ResultCallback resultCallback;

    public HiHealthKitApi$29(HiHealthKitApi outer, ResultCallback resultCallback) {
        this.outer = outer;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResult(int errCode, String result) {
        SharedHelpers.logInfoWithInt(errCode, "getSwitchImpl onResultHandler errCode = ", "HiHealthKit");
        HiHealthKitApi.a(this.outer, this.resultCallback, errCode, result);
    }
}
