// Stand-in for androidx.camera.camera2.adapter.CameraUseCaseAdapter (AndroidX camera-camera2 pipe adapter, AAR only);
// not the real library.
package androidx.camera.camera2.adapter;

import android.hardware.camera2.CameraCaptureSession;
import androidx.camera.core.impl.CameraCaptureCallback;

public final class CameraUseCaseAdapter {
    /** Carries a camera2 capture callback through CameraX. */
    public static final class CaptureCallbackContainer extends CameraCaptureCallback {
        public final CameraCaptureSession.CaptureCallback a;

        public CaptureCallbackContainer(CameraCaptureSession.CaptureCallback callback) {
            this.a = callback;
        }
    }
}
