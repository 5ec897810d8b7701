// Stand-in for the camera presence source of the camera2 pipe adapter (AndroidX camera-camera2 pipe adapter, AAR
// only); not the real library.
package androidx.camera.camera2.adapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PipeCameraPresenceSource {
    /** Whether camera ids are being collected. */
    public final AtomicBoolean h = new AtomicBoolean(false);
    /** The collecting job. */
    public Object i;
}
