// Stand-in for androidx.camera.core.impl.CameraDeviceSurfaceManager (AndroidX camera-core, AAR only); not the real
// library.
package androidx.camera.core.impl;

import android.content.Context;
import java.util.Set;

public interface CameraDeviceSurfaceManager {
    interface Provider {
        CameraDeviceSurfaceManager newInstance(Context context, Object cameraManager, Set availableCameraIds);
    }
}
