// Stand-in for androidx.camera.camera2.pipe.compat.Camera2CameraStatusMonitor (AndroidX camera-camera2-pipe, AAR only);
// not the real library.
package androidx.camera.camera2.pipe.compat;

import android.hardware.camera2.CameraManager;

public final class Camera2CameraStatusMonitor {
    public final CameraManager c;

    public Camera2CameraStatusMonitor(CameraManager cameraManager) {
        this.c = cameraManager;
    }
}
