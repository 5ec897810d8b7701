/*
 * Read-result listener stub that logs each result, filters its code and passes it to two static
 * e.a.a overloads. Both overloads get the same mList object supplied at construction on every
 * call, so that list is shared across successive results.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.IuniversalCallback;

import java.util.List;

class HiHealthKitApi$32 extends IDataReadResultListener.Stub {
    final HiHealthKitApi outer;
    final HealthKitDictQuery healthKitDictQuery;
    final List mList;
    final IuniversalCallback resultCallback;

    public HiHealthKitApi$32(HiHealthKitApi outer, HealthKitDictQuery healthKitDictQuery, List list, IuniversalCallback iuniversalCallback) {
        this.outer = outer;
        this.healthKitDictQuery = healthKitDictQuery;
        this.mList = list;
        this.resultCallback = iuniversalCallback;
    }

    @Override
    public void onResult(List results, int errorCode, int resultType) {
        Log.i("HiHealthKit", "enter KitAPI queryDataImp onSuccess " + errorCode);
        int retCode = HiHealthError.filterResultCode(errorCode);
        // Null results skip only this step; the reporting call below still runs with the filtered
        // code and resultType.
        if (results != null) {
            com.huawei.hihealth.e.a.a(this.outer.a(this.healthKitDictQuery.getSampleType()), results, this.mList);
        }
        com.huawei.hihealth.e.a.a(retCode, resultType, this.mList, this.resultCallback);
    }
}
