// Stand-in for androidx.camera.core.streamsharing.VirtualCameraControl (AndroidX camera-core, AAR only); not the real
// library.
package androidx.camera.core.streamsharing;

public class VirtualCameraControl {
    public static int d;
    public final StreamSharing.Control c;

    public VirtualCameraControl(StreamSharing.Control control) {
        this.c = control;
    }
}
