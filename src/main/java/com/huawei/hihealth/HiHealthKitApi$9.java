/*
 * Read-result listener stub that sums Integer counts and reports them to a ResultCallback. In
 * merge mode it adds the counts from successive results into mAllCount and reports once per
 * resultType of 2. Otherwise each result is reported on its own.
 */
package com.huawei.hihealth;

import android.util.Log;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

import java.util.List;

class HiHealthKitApi$9 extends IDataReadResultListener.Stub {
    /**
     * Running sum across onResult calls. It is reset to 0 only after a merged report, and the int
     * addition wraps on overflow.
     */
    private int mAllCount;
    final HiHealthKitApi outer;
    final boolean isNeedMergeData;
    final ResultCallback resultCallback;

    public HiHealthKitApi$9(HiHealthKitApi outer, boolean isNeedMergeData, ResultCallback resultCallback) {
        this.outer = outer;
        this.isNeedMergeData = isNeedMergeData;
        this.resultCallback = resultCallback;
    }

    private void deaSingleDataCallback(List results, int errorCode, Integer allCount) {
        Integer result = 0;
        // Non-null results report code 0. An empty list, or a first element that is not an
        // Integer, gives a count of 0.
        if (results != null) {
            this.resultCallback.a(0, allCount == null ? result : allCount);
            return;
        }
        this.resultCallback.a(HiHealthError.filterResultCode(errorCode), result);
    }

    private void dealMergeDataCallback(int errorCode, int resultType) {
        // Only resultType 2 triggers a report. For example, counts 3 and 4 at type 1, then 5 at
        // type 2, give one report of 12 and a reset.
        if (resultType == 2) {
            this.resultCallback.a(HiHealthError.filterResultCode(errorCode), this.mAllCount);
            this.mAllCount = 0;
        }
    }

    @Override
    public void onResult(List results, int errorCode, int resultType) {
        Integer allCount = null;
        Log.i("HiHealthKit", "enter KitAPI getCountImpl onSuccess errorCode:" + errorCode + ",resultType:" + resultType);
        if (results != null && !results.isEmpty() && (results.get(0) instanceof Integer)) {
            allCount = (Integer) results.get(0);
            this.mAllCount += allCount.intValue();
        }
        if (this.isNeedMergeData) {
            dealMergeDataCallback(errorCode, resultType);
        } else {
            deaSingleDataCallback(results, errorCode, allCount);
        }
    }
}
