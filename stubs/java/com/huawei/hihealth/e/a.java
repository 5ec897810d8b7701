// Stand-in for a HiHealth kit helper (com.huawei.hihealth.e.a): query results to the caller; not the
// real library.
package com.huawei.hihealth.e;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.IuniversalCallback;

import java.util.List;

public final class a {
    private a() {}

    /** Adds the results of a query of the given sample type to out. */
    public static void a(String sampleType, List results, List out) {
        out.addAll(results);
    }

    /** Reports the collected results; resultType 2 marks the last part of a query's results. */
    public static void a(int resultCode, int resultType, List results, IuniversalCallback callback) {
        if (resultCode != HiHealthError.SUCCESS || resultType == 2) {
            callback.onResult(resultCode, results, HiHealthError.getErrorMessage(resultCode));
        }
    }
}
