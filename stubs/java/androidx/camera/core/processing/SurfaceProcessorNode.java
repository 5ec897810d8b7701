// Stand-in for androidx.camera.core.processing.SurfaceProcessorNode (AndroidX camera-core, AAR only); not the real
// library.
package androidx.camera.core.processing;

import java.util.LinkedHashMap;
import java.util.Map;

public class SurfaceProcessorNode {
    public final DefaultSurfaceProcessor a;
    public final Map<Object, SurfaceEdge> outputs = new LinkedHashMap<>();

    public SurfaceProcessorNode(DefaultSurfaceProcessor processor) {
        this.a = processor;
    }

    /** Sends the output edge of the input to the processor. */
    public void a(SurfaceEdge input, Map.Entry<?, SurfaceEdge> output) {
        outputs.put(output.getKey(), output.getValue());
    }
}
