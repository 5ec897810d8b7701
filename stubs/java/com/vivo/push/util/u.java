// Stand-in for Vivo push's log (com.vivo.push.util.u); not the real library.
package com.vivo.push.util;

import android.util.Log;

public final class u {
    private u() {}

    /** Logs an error. */
    public static void a(String tag, String message) {
        Log.e(tag, message);
    }
}
