// Stand-in for androidx.camera.core.impl.CameraCaptureCallback (AndroidX camera-core, AAR only); not the real
// library.
package androidx.camera.core.impl;

public abstract class CameraCaptureCallback {
    public void onCaptureCompleted(int captureConfigId, CameraCaptureResult result) {
    }

    public void onCaptureFailed(int captureConfigId, CameraCaptureFailure failure) {
    }

    /** The capture's processing progress, in percent. */
    public void d(int captureConfigId, int progress) {
    }
}
