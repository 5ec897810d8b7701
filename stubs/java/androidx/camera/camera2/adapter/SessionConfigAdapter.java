// Stand-in for androidx.camera.camera2.adapter.SessionConfigAdapter (AndroidX camera-camera2 pipe adapter, AAR only);
// not the real library.
package androidx.camera.camera2.adapter;

import kotlin.Lazy;

public final class SessionConfigAdapter {
    public final Lazy<Object> c;
    public final Lazy<Object> d;
    public final Lazy<Object> e;
    public final Lazy<Object> f;

    /** Surfaces to stream configs, stream configs to surfaces, the validating builder and the merged config. */
    public SessionConfigAdapter(Lazy<Object> surfaceToConfig, Lazy<Object> configToSurface, Lazy<Object> validatingBuilder,
            Lazy<Object> sessionConfig) {
        this.c = surfaceToConfig;
        this.d = configToSurface;
        this.e = validatingBuilder;
        this.f = sessionConfig;
    }
}
