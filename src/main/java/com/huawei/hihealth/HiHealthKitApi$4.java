/*
 * Listener stub that reports one Integer value or an error to a ResultCallback, always through the
 * static HiHealthKitApi.a with the owning instance. Failures carry the filtered code and
 * HiHealthError's message for it.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.elralor.sdk.SharedHelpers;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

import java.util.List;

class HiHealthKitApi$4 extends ICommonListener.Stub {
    final HiHealthKitApi outer;
    final ResultCallback genderListener;

    public HiHealthKitApi$4(HiHealthKitApi outer, ResultCallback resultCallback) {
        this.outer = outer;
        this.genderListener = resultCallback;
    }

    @Override
    public void onFailure(int errcode, List extra) {
        Log.i("HiHealthKit", "getGenderImpl onfailure");
        int retCode = HiHealthError.filterResultCode(errcode);
        HiHealthKitApi.a(this.outer, this.genderListener, retCode, HiHealthError.getErrorMessage(retCode));
    }

    @Override
    public void onSuccess(int errcode, List results) {
        SharedHelpers.logInfoWithInt(errcode, "enter KitAPI getGenderImpl onSuccess errorCode:", "HiHealthKit");
        // Null or empty results count as failure, so onSuccess(5, []) sends the filtered form of 5
        // with its message.
        if (results == null || results.size() <= 0) {
            int retCode = HiHealthError.filterResultCode(errcode);
            HiHealthKitApi.a(this.outer, this.genderListener, retCode, HiHealthError.getErrorMessage(retCode));
            return;
        }
        // Only the first element is used, and it must be an Integer or the cast throws. Success
        // always reports code 0, whatever errcode was.
        Integer gender = (Integer) results.get(0);
        gender.intValue();
        HiHealthKitApi.a(this.outer, this.genderListener, 0, gender);
    }
}
