/*
 * Common-callback stub that logs the raw error code of an operation under the HiHealthKit tag. It
 * then hands the filtered code, on its own, to the one-argument a overload of the stored
 * HiSportDataCallback.
 */
package com.huawei.hihealth;

import com.elralor.sdk.SharedHelpers;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealthkit.data.store.HiSportDataCallback;

class HiHealthKitApi$28 extends ICommonCallback.Stub {
    final HiHealthKitApi outer;
    final HiSportDataCallback callback;

    public HiHealthKitApi$28(HiHealthKitApi outer, HiSportDataCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, String msg) {
        SharedHelpers.logInfoWithInt(errorCode, "stopRealTimeSportDataImpl errorCode = ", "HiHealthKit");
        this.callback.a(HiHealthError.filterResultCode(errorCode));
    }
}
