// Stand-in for androidx.camera.camera2.pipe.core.Log (AndroidX camera-camera2-pipe, AAR only); not the real library.
package androidx.camera.camera2.pipe.core;

public final class Log {
    /** Whether errors are logged. */
    public static final boolean e = android.util.Log.isLoggable("CXCP", android.util.Log.ERROR);

    private Log() {
    }
}
