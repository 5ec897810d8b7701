// Stand-in for androidx.camera.camera2.impl.CameraGraphConfigProvider (AndroidX camera-camera2 pipe adapter, AAR only);
// not the real library.
package androidx.camera.camera2.impl;

import androidx.camera.camera2.adapter.GraphStateToCameraStateAdapter;
import androidx.camera.camera2.pipe.CameraGraph;
import androidx.camera.core.impl.SessionConfig;
import java.util.Map;

public final class CameraGraphConfigProvider {
    /** The camera graph config for the operating mode, session config and stream maps. */
    public CameraGraph.Config a(int operatingMode, SessionConfig sessionConfig, boolean isExtensions,
            GraphStateToCameraStateAdapter stateAdapter, Object sessionProcessor, Map<?, ?> surfaceToStreamConfig,
            Map<?, ?> streamConfigToSurface) {
        // Ignores the extensions flag, state adapter, session processor and surface map, which the
        // library uses.
        return new CameraGraph.Config(operatingMode, sessionConfig, streamConfigToSurface);
    }
}
