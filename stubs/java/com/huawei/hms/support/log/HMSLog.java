// Stand-in for com.huawei.hms.support.log.HMSLog; not the real library.
package com.huawei.hms.support.log;

import android.util.Log;

public final class HMSLog {
    private HMSLog() {}

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
