/*
 * Real-time callback stub that relays updates and an operation result to a HiRealTimeListener.
 * onChange passes the filtered code and the data string to the listener's two-argument a overload
 * without logging. onResult logs the raw code under the HiHealthKit tag and passes only the
 * filtered code to the one-argument overload.
 */
package com.huawei.hihealth;

import com.elralor.sdk.SharedHelpers;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealthkit.data.store.HiRealTimeListener;

class HiHealthKitApi$16 extends IRealTimeDataCallback.Stub {
    final HiHealthKitApi outer;
    final HiRealTimeListener hiRealTimeListener;

    public HiHealthKitApi$16(HiHealthKitApi outer, HiRealTimeListener hiRealTimeListener) {
        this.outer = outer;
        this.hiRealTimeListener = hiRealTimeListener;
    }

    @Override
    public void onChange(int errorCode, String extra) {
        this.hiRealTimeListener.a(HiHealthError.filterResultCode(errorCode), extra);
    }

    @Override
    public void onResult(int errorCode) {
        SharedHelpers.logInfoWithInt(errorCode, "startReadingHeartRateImpl onResultHandler:", "HiHealthKit");
        this.hiRealTimeListener.a(HiHealthError.filterResultCode(errorCode));
    }
}
