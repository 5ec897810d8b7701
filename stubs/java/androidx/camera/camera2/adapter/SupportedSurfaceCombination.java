// Stand-in for androidx.camera.camera2.adapter.SupportedSurfaceCombination (AndroidX camera-camera2 pipe adapter, AAR
// only); not the real library.
package androidx.camera.camera2.adapter;

import androidx.camera.camera2.pipe.CameraMetadata;

public final class SupportedSurfaceCombination {
    public final CameraMetadata a;

    public SupportedSurfaceCombination(CameraMetadata cameraMetadata) {
        this.a = cameraMetadata;
    }
}
