// Stand-in for androidx.camera.video.VideoCapture (AndroidX camera-video, AAR only); not the real library.
package androidx.camera.video;

import androidx.camera.core.impl.DeferrableSurface;

public class VideoCapture<T> {
    /** The current video surface. */
    public DeferrableSurface r;
    public int resets;

    /** Rebuilds the pipeline after the surface was reset. */
    public void M() {
        resets++;
    }
}
