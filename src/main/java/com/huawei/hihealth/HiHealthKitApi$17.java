/*
 * Forwards real-time callbacks to a stored HiRealTimeListener, running every code through
 * HiHealthError.filterResultCode first. Data updates go unlogged, with their string, to the
 * two-argument a overload. The operation result is logged raw and then sent alone to the
 * one-argument overload.
 */
package com.huawei.hihealth;

import com.elralor.sdk.SharedHelpers;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealthkit.data.store.HiRealTimeListener;

class HiHealthKitApi$17 extends IRealTimeDataCallback.Stub {
    final HiHealthKitApi outer;
    final HiRealTimeListener hiRealTimeListener;

    public HiHealthKitApi$17(HiHealthKitApi outer, HiRealTimeListener hiRealTimeListener) {
        this.outer = outer;
        this.hiRealTimeListener = hiRealTimeListener;
    }

    @Override
    public void onChange(int errorCode, String extra) {
        this.hiRealTimeListener.a(HiHealthError.filterResultCode(errorCode), extra);
    }

    @Override
    public void onResult(int errorCode) {
        SharedHelpers.logInfoWithInt(errorCode, "stopReadingHeartRateImpl onResultHandler:", "HiHealthKit");
        this.hiRealTimeListener.a(HiHealthError.filterResultCode(errorCode));
    }
}
