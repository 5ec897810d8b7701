/*
 * Listener stub that hands a data-operate result back through two holder arrays supplied by the
 * caller, writing the filtered code to code[0] and the extra list to message[0].
 */
package com.huawei.hihealth;

import com.elralor.sdk.SharedHelpers;
import com.huawei.hihealth.error.HiHealthError;

import java.util.List;

class HiHealthKitApi$14 extends IDataOperateListener.Stub {
    final HiHealthKitApi outer;
    final int[] code;
    final Object[] message;

    public HiHealthKitApi$14(HiHealthKitApi outer, int[] codeHolder, Object[] messageHolder) {
        this.outer = outer;
        this.code = codeHolder;
        this.message = messageHolder;
    }

    @Override
    public void onResult(int errorCode, List extra) {
        SharedHelpers.logInfoWithInt(errorCode, "enter deleteSample result:", "HiHealthKit");
        // Each array needs at least one slot, and a later call overwrites the earlier values.
        this.code[0] = HiHealthError.filterResultCode(errorCode);
        this.message[0] = extra;
    }
}
