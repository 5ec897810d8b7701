// Stand-in for androidx.camera.camera2.impl.CameraCallbackMap (AndroidX camera-camera2 pipe adapter, AAR only); not the
// real library.
package androidx.camera.camera2.impl;

import androidx.camera.camera2.pipe.RequestMetadata;

public final class CameraCallbackMap {
    public static final Companion d = new Companion();

    /** The CameraX capture config id the request carries. */
    public static int e(RequestMetadata request) {
        return request.captureConfigId;
    }

    public static final class Companion {
    }
}
