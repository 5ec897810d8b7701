// Stand-in for androidx.camera.core.CameraState (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core;

public final class CameraState {
    public final String type;

    public CameraState(String type) {
        this.type = type;
    }
}
