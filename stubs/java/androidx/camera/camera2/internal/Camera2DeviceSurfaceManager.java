// Stand-in for androidx.camera.camera2.internal.Camera2DeviceSurfaceManager (AndroidX camera-camera2, AAR only); not the
// real library.
package androidx.camera.camera2.internal;

import android.content.Context;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import java.util.Set;

public final class Camera2DeviceSurfaceManager implements CameraDeviceSurfaceManager {
    public final Context context;
    public final Object cameraManager;
    public final Set cameraIds;

    public Camera2DeviceSurfaceManager(Context context, Object cameraManager, Set cameraIds) {
        this.context = context;
        this.cameraManager = cameraManager;
        this.cameraIds = cameraIds;
    }
}
