/*
 * Sport-data callback stub that forwards live updates and an operation result to a
 * HiSportDataCallback. onDataChanged logs the sport state and the Bundle's string form, then
 * passes both unchanged to the callback's two-argument a overload. onResult logs the raw code and
 * passes only the filtered code to the one-argument overload.
 */
package com.huawei.hihealth;

import android.os.Bundle;
import android.util.Log;

import com.elralor.sdk.SharedHelpers;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealthkit.data.store.HiSportDataCallback;

class HiHealthKitApi$27 extends ISportDataCallback.Stub {
    final HiHealthKitApi outer;
    final HiSportDataCallback callback;

    public HiHealthKitApi$27(HiHealthKitApi outer, HiSportDataCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onDataChanged(int sportState, Bundle result) {
        Log.i("HiHealthKit", "startRealTimeSportDataImpl onDataChanged sportState = " + sportState);
        Log.i("HiHealthKit", "startRealTimeSportDataImpl onDataChanged bundle = " + result);
        this.callback.a(sportState, result);
    }

    @Override
    public void onResult(int errCode) {
        SharedHelpers.logInfoWithInt(errCode, "startRealTimeSportDataImpl onResultHandler errCode = ", "HiHealthKit");
        this.callback.a(HiHealthError.filterResultCode(errCode));
    }
}
