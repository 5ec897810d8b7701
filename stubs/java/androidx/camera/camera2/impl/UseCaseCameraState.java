// Stand-in for androidx.camera.camera2.impl.UseCaseCameraState (AndroidX camera-camera2 pipe adapter, AAR only); not
// the real library.
package androidx.camera.camera2.impl;

public final class UseCaseCameraState {
}
