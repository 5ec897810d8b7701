// Stand-in for com.tencent.android.tpush.logging.TLogger (Tencent push's log); not the real library.
package com.tencent.android.tpush.logging;

import android.util.Log;

public final class TLogger {
    private TLogger() {}

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
