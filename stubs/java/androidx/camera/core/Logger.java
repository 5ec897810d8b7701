// Stand-in for androidx.camera.core.Logger (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /**
     * All three log calls here log unconditionally, unlike CameraX's Logger, which checks the
     * tag's level first.
     */
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }

    /** Whether the level is loggable for the tag. */
    public static boolean e(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
