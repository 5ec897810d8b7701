// Stand-in for androidx.camera.video.Recorder (AndroidX camera-video, AAR only); not the real library.
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;

public class Recorder {
    /** The latest transformation info of the video surface. */
    public SurfaceRequest.TransformationInfo u;
    /** The latest surface request. */
    public SurfaceRequest z;
    public Timebase A;
    public boolean m0;
    public int surfaceRequests;

    /** Handles the surface request with its timebase. */
    public void j(SurfaceRequest request, Timebase timebase, boolean hasGlProcessing) {
        surfaceRequests++;
    }
}
