// Stand-in for androidx.camera.core.internal.ScreenFlashWrapper (AndroidX camera-core, AAR only); not the real
// library.
package androidx.camera.core.internal;

import androidx.camera.core.ImageCapture;

public final class ScreenFlashWrapper {
    public final Object b = new Object();
    public ImageCapture.ScreenFlashListener d;

    /** Completes the pending screen-flash listener, if any. */
    public void c() {
        ImageCapture.ScreenFlashListener listener;
        synchronized (b) {
            listener = d;
            d = null;
        }
        if (listener != null) {
            listener.onCompleted();
        }
    }
}
