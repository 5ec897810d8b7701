// Stand-in for androidx.camera.core.impl.CameraCaptureResult (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core.impl;

public interface CameraCaptureResult {
}
