// Stand-in for androidx.camera.camera2.adapter.CaptureResultAdapter (AndroidX camera-camera2 pipe adapter, AAR only);
// not the real library.
package androidx.camera.camera2.adapter;

import androidx.camera.core.impl.CameraCaptureResult;

public final class CaptureResultAdapter implements CameraCaptureResult {
}
