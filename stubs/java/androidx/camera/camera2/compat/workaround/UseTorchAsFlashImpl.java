// Stand-in for androidx.camera.camera2.compat.workaround.UseTorchAsFlashImpl (AndroidX camera-camera2 pipe adapter, AAR
// only); not the real library.
package androidx.camera.camera2.compat.workaround;

import androidx.camera.camera2.compat.quirk.CameraQuirks;

public final class UseTorchAsFlashImpl {
    public final CameraQuirks a;

    public UseTorchAsFlashImpl(CameraQuirks cameraQuirks) {
        this.a = cameraQuirks;
    }
}
