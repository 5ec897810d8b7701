/*
 * Listener stub that delivers a single Integer result, or an error, to a stored ResultCallback
 * through the static HiHealthKitApi.a, always passing the owning instance. Error paths send the
 * filtered code with HiHealthError's message for it.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.elralor.sdk.SharedHelpers;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

import java.util.List;

class HiHealthKitApi$5 extends ICommonListener.Stub {
    final HiHealthKitApi outer;
    final ResultCallback birthdayListener;

    public HiHealthKitApi$5(HiHealthKitApi outer, ResultCallback resultCallback) {
        this.outer = outer;
        this.birthdayListener = resultCallback;
    }

    @Override
    public void onFailure(int errcode, List extra) {
        Log.i("HiHealthKit", "getBirthdayImpl onfailure");
        int retCode = HiHealthError.filterResultCode(errcode);
        HiHealthKitApi.a(this.outer, this.birthdayListener, retCode, HiHealthError.getErrorMessage(retCode));
    }

    @Override
    public void onSuccess(int errcode, List results) {
        SharedHelpers.logInfoWithInt(errcode, "enter KitAPI getBirthdayImpl onSuccess errorCode:", "HiHealthKit");
        // An empty or null list is treated as failure, so onSuccess(7, null) sends the filtered
        // form of 7 plus its message.
        if (results == null || results.size() <= 0) {
            int retCode = HiHealthError.filterResultCode(errcode);
            HiHealthKitApi.a(this.outer, this.birthdayListener, retCode, HiHealthError.getErrorMessage(retCode));
            return;
        }
        // Takes only the first element, which must be an Integer; the reported code is 0
        // regardless of errcode.
        Integer birthday = (Integer) results.get(0);
        birthday.intValue();
        HiHealthKitApi.a(this.outer, this.birthdayListener, 0, birthday);
    }
}
