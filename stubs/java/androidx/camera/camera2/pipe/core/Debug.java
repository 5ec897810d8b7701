// Stand-in for androidx.camera.camera2.pipe.core.Debug (AndroidX camera-camera2-pipe, AAR only); not the real library.
package androidx.camera.camera2.pipe.core;

public final class Debug {
    private Debug() {
    }

    /** The value formatted for a debug log. */
    public static String b(Object value) {
        return String.valueOf(value);
    }
}
