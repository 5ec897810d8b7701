// Stand-in for androidx.camera.camera2.pipe.compat.ActiveCamera (AndroidX camera-camera2-pipe, AAR only); not the real
// library.
package androidx.camera.camera2.pipe.compat;

public final class ActiveCamera {
    public final String cameraId;
    public boolean closed;

    public ActiveCamera(String cameraId) {
        this.cameraId = cameraId;
    }

    public void close() {
        closed = true;
    }
}
