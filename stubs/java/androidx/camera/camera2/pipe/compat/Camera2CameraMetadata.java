// Stand-in for androidx.camera.camera2.pipe.compat.Camera2CameraMetadata (AndroidX camera-camera2-pipe, AAR only); not
// the real library. Answers from the camera's characteristics.
package androidx.camera.camera2.pipe.compat;

import android.hardware.camera2.CameraCharacteristics;
import androidx.camera.camera2.pipe.CameraMetadata;

public final class Camera2CameraMetadata implements CameraMetadata {
    private final CameraCharacteristics characteristics;

    public Camera2CameraMetadata(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** The characteristic's value, or null. */
    public <T> T c(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
