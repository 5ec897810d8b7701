// Stand-in for androidx.camera.core.impl.AdapterCameraControl (AndroidX camera-core, AAR only); not the real
// library. Keeps the zoom ratio it is set to.
package androidx.camera.core.impl;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class AdapterCameraControl {
    public float zoomRatio = 1.0f;

    /** Sets the zoom ratio. */
    public ListenableFuture<Void> h(float ratio) {
        zoomRatio = ratio;
        return Futures.immediateFuture(null);
    }
}
