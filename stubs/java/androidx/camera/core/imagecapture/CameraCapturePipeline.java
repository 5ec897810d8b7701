// Stand-in for androidx.camera.core.imagecapture.CameraCapturePipeline (AndroidX camera-core, AAR only); not the
// real library.
package androidx.camera.core.imagecapture;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraCapturePipeline {
    /** Runs the steps before the capture. */
    ListenableFuture<Void> a();

    /** Runs the steps after the capture. */
    ListenableFuture<Void> b();
}
