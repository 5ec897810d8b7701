// Stand-in for androidx.camera.camera2.pipe.graph.StreamGraphImpl (AndroidX camera-camera2-pipe, AAR only); not the
// real library.
package androidx.camera.camera2.pipe.graph;

import androidx.camera.camera2.pipe.CameraStream;
import java.util.Map;

public final class StreamGraphImpl {
    /** The stream configured for each stream config. */
    public final Map<CameraStream.Config, CameraStream> c_3;

    public StreamGraphImpl(Map<CameraStream.Config, CameraStream> streams) {
        this.c_3 = streams;
    }
}
