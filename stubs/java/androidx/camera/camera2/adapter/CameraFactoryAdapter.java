// Stand-in for androidx.camera.camera2.adapter.CameraFactoryAdapter (AndroidX camera-camera2 pipe adapter, AAR only);
// not the real library.
package androidx.camera.camera2.adapter;

import androidx.camera.camera2.pipe.CameraPipeImpl;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;

public final class CameraFactoryAdapter {
    /** The camera pipe, created on first use. */
    public final Lazy<CameraPipeImpl> a = kotlin.LazyKt.lazy(CameraPipeImpl::new);
    public final CameraCoordinatorAdapter e = new CameraCoordinatorAdapter();
    public final PipeCameraPresenceSource f = new PipeCameraPresenceSource();
    /** Set once the factory has been shut down. */
    public final AtomicBoolean j = new AtomicBoolean(false);
}
