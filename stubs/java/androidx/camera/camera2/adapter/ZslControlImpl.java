// Stand-in for androidx.camera.camera2.adapter.ZslControlImpl (AndroidX camera-camera2 pipe adapter, AAR only); not
// the real library.
package androidx.camera.camera2.adapter;

import androidx.camera.camera2.pipe.CameraMetadata;
import androidx.camera.core.internal.utils.ZslRingBuffer;

public final class ZslControlImpl {
    public final CameraMetadata a;
    public final ZslRingBuffer c = new ZslRingBuffer(3);

    public ZslControlImpl(CameraMetadata cameraMetadata) {
        this.a = cameraMetadata;
    }
}
