// Stand-in for androidx.media3.common.util.Util (Media3); not the real library.
package androidx.media3.common.util;

import android.os.Build;

public final class Util {
    public static final String a = Build.MODEL;

    /** value held between min and max. */
    public static long k(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
