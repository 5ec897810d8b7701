/*
 * Listener stub that delivers one Float value or an error to a ResultCallback through the static
 * HiHealthKitApi.a with the owning instance. Failures send the filtered code and its error
 * message.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.elralor.sdk.SharedHelpers;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

import java.util.List;

class HiHealthKitApi$7 extends ICommonListener.Stub {
    final HiHealthKitApi outer;
    final ResultCallback weightListener;

    public HiHealthKitApi$7(HiHealthKitApi outer, ResultCallback resultCallback) {
        this.outer = outer;
        this.weightListener = resultCallback;
    }

    @Override
    public void onFailure(int errcode, List extra) {
        Log.i("HiHealthKit", "getWeightImpl onfailure");
        int retCode = HiHealthError.filterResultCode(errcode);
        HiHealthKitApi.a(this.outer, this.weightListener, retCode, HiHealthError.getErrorMessage(retCode));
    }

    @Override
    public void onSuccess(int errcode, List results) {
        SharedHelpers.logInfoWithInt(errcode, "enter KitAPI getWeightImp onSuccess errorCode:", "HiHealthKit");
        // Null or empty results are handled as failure, so onSuccess(4, []) reports the filtered
        // form of 4 with its message.
        if (results == null || results.size() <= 0) {
            int retCode = HiHealthError.filterResultCode(errcode);
            HiHealthKitApi.a(this.outer, this.weightListener, retCode, HiHealthError.getErrorMessage(retCode));
            return;
        }
        // The first element must be a Float or the cast throws ClassCastException. It is logged
        // and reported with code 0, whatever errcode held.
        Float weight = (Float) results.get(0);
        Log.i("HiHealthKit", "getWeightImpl onSuccess weight: " + weight.floatValue());
        HiHealthKitApi.a(this.outer, this.weightListener, 0, weight);
    }
}
