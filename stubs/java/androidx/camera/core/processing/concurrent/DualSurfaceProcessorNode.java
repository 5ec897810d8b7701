// Stand-in for androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode (AndroidX camera-core, AAR only);
// not the real library.
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.processing.SurfaceEdge;
import java.util.HashMap;

public class DualSurfaceProcessorNode {
    /** The output edges. */
    public HashMap<Object, SurfaceEdge> d;
}
