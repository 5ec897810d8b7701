/*
 * Listener stub that delivers one Integer value or an error to a ResultCallback through the static
 * HiHealthKitApi.a with the owning instance. The failure path and the empty-success path both pass
 * the filtered code and its error message.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.elralor.sdk.SharedHelpers;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

import java.util.List;

class HiHealthKitApi$6 extends ICommonListener.Stub {
    final HiHealthKitApi outer;
    final ResultCallback heightListener;

    public HiHealthKitApi$6(HiHealthKitApi outer, ResultCallback resultCallback) {
        this.outer = outer;
        this.heightListener = resultCallback;
    }

    @Override
    public void onFailure(int errcode, List extra) {
        Log.i("HiHealthKit", "getHeightImpl onfailure");
        int retCode = HiHealthError.filterResultCode(errcode);
        HiHealthKitApi.a(this.outer, this.heightListener, retCode, HiHealthError.getErrorMessage(retCode));
    }

    @Override
    public void onSuccess(int errcode, List results) {
        SharedHelpers.logInfoWithInt(errcode, "getHeightImpl:onSuccess errorCode:", "HiHealthKit");
        // Empty or null results go down the failure path, so onSuccess(3, []) reports the filtered
        // form of 3 and its message.
        if (results == null || results.size() <= 0) {
            int retCode = HiHealthError.filterResultCode(errcode);
            HiHealthKitApi.a(this.outer, this.heightListener, retCode, HiHealthError.getErrorMessage(retCode));
            return;
        }
        // The first element must be an Integer or the cast throws. It is logged and then reported
        // with code 0.
        Integer height = (Integer) results.get(0);
        SharedHelpers.logInfoWithInt(height, "getHeightImpl height: ", "HiHealthKit");
        HiHealthKitApi.a(this.outer, this.heightListener, 0, height);
    }
}
