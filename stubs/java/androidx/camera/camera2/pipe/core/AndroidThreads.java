// Stand-in for androidx.camera.camera2.pipe.core.AndroidThreads (AndroidX camera-camera2-pipe, AAR only); not the real
// library.
package androidx.camera.camera2.pipe.core;

public final class AndroidThreads {
    /** The Android thread priorities that Java priorities 1 to 10 stand for, from lowest to highest. */
    public static final int[] b = {19, 16, 13, 10, 0, -2, -4, -5, -6, -8};

    private AndroidThreads() {
    }
}
