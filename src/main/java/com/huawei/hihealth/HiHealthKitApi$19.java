/*
 * IRealTimeDataCallback stub that maps both callbacks onto the stored HiRealTimeListener. onChange
 * becomes a two-argument a call with the filtered code and the data string. onResult logs the raw
 * code, then becomes a one-argument a call with the filtered code.
 */
package com.huawei.hihealth;

import com.elralor.sdk.SharedHelpers;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealthkit.data.store.HiRealTimeListener;

class HiHealthKitApi$19 extends IRealTimeDataCallback.Stub {
    final HiHealthKitApi outer;
    final HiRealTimeListener hiRealTimeListener;

    public HiHealthKitApi$19(HiHealthKitApi outer, HiRealTimeListener hiRealTimeListener) {
        this.outer = outer;
        this.hiRealTimeListener = hiRealTimeListener;
    }

    @Override
    public void onChange(int errorCode, String extra) {
        this.hiRealTimeListener.a(HiHealthError.filterResultCode(errorCode), extra);
    }

    @Override
    public void onResult(int errorCode) {
        SharedHelpers.logInfoWithInt(errorCode, "stopReadingRriImpl onResultHandler:", "HiHealthKit");
        this.hiRealTimeListener.a(HiHealthError.filterResultCode(errorCode));
    }
}
