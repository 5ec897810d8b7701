// Stand-in for androidx.camera.core.impl.CameraCaptureFailure (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core.impl;

public final class CameraCaptureFailure {
    public final int reason;

    public CameraCaptureFailure(int reason) {
        this.reason = reason;
    }
}
