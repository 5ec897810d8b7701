// Stand-in for androidx.camera.camera2.pipe.graph.CameraGraphImpl (AndroidX camera-camera2-pipe, AAR only); not the
// real library.
package androidx.camera.camera2.pipe.graph;

import androidx.camera.camera2.pipe.CameraGraph;

public final class CameraGraphImpl implements CameraGraph {
    /** The stream graph. */
    public final StreamGraphImpl c_3;

    public CameraGraphImpl(StreamGraphImpl streamGraph) {
        this.c_3 = streamGraph;
    }
}
