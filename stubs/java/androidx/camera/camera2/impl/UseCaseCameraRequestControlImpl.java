// Stand-in for androidx.camera.camera2.impl.UseCaseCameraRequestControlImpl (AndroidX camera-camera2 pipe adapter, AAR
// only); not the real library.
package androidx.camera.camera2.impl;

import java.util.function.Supplier;

public final class UseCaseCameraRequestControlImpl {
    public final Supplier<Object> a;
    public final Supplier<Object> b;
    public final Supplier<Object> d;

    /** The capture pipeline, the camera state and the surface manager. */
    public UseCaseCameraRequestControlImpl(Supplier<Object> capturePipeline, Supplier<Object> state, Supplier<Object> surfaceManager) {
        this.a = capturePipeline;
        this.b = state;
        this.d = surfaceManager;
    }
}
