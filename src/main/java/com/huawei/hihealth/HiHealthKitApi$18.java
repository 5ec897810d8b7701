/*
 * Relays real-time updates that carry a result string, along with an operation result, from the
 * IRealTimeDataCallback stub to a HiRealTimeListener. Each code is filtered before delivery. Only
 * onResult logs, and it logs the raw code before passing the filtered one on.
 */
package com.huawei.hihealth;

import com.elralor.sdk.SharedHelpers;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealthkit.data.store.HiRealTimeListener;

class HiHealthKitApi$18 extends IRealTimeDataCallback.Stub {
    final HiHealthKitApi outer;
    final HiRealTimeListener hiRealTimeListener;

    public HiHealthKitApi$18(HiHealthKitApi outer, HiRealTimeListener hiRealTimeListener) {
        this.outer = outer;
        this.hiRealTimeListener = hiRealTimeListener;
    }

    @Override
    public void onChange(int errorCode, String rriResult) {
        this.hiRealTimeListener.a(HiHealthError.filterResultCode(errorCode), rriResult);
    }

    @Override
    public void onResult(int errorCode) {
        SharedHelpers.logInfoWithInt(errorCode, "startReadingRriImpl onResultHandler:", "HiHealthKit");
        this.hiRealTimeListener.a(HiHealthError.filterResultCode(errorCode));
    }
}
