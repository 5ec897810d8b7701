// Stand-in for androidx.camera.core.streamsharing.StreamSharing (AndroidX camera-core, AAR only); not the real
// library.
package androidx.camera.core.streamsharing;

import androidx.camera.core.processing.SurfaceProcessorNode;

public class StreamSharing {
    /** The sharing node, once built. */
    public SurfaceProcessorNode v;

    public interface Control {
    }
}
