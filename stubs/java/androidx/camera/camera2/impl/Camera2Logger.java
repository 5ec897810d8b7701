// Stand-in for androidx.camera.camera2.impl.Camera2Logger (AndroidX camera-camera2 pipe adapter, AAR only); not the
// real library.
package androidx.camera.camera2.impl;

public final class Camera2Logger {
    public static final String a = "CXCP";

    private Camera2Logger() {
    }
}
