// Stand-in for com.airbnb.lottie.utils.Utils; not the real library.
package com.airbnb.lottie.utils;

import java.io.Closeable;

public final class Utils {
    private Utils() {}

    /** Closes quietly. */
    public static void b(Closeable closeable) {
        if (closeable != null) {
            try {
                // Lottie's version rethrows runtime exceptions from close; this stub swallows
                // them.
                closeable.close();
            } catch (Exception ignored) {
                // nothing to do
            }
        }
    }
}
