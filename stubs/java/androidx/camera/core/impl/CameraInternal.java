// Stand-in for androidx.camera.core.impl.CameraInternal (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core.impl;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraInternal {
    ListenableFuture<Void> release();

    /** The camera's info. */
    CameraInfoInternal q();
}
