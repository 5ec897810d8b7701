// Stand-in for androidx.camera.camera2.config.UseCaseGraphContext (AndroidX camera-camera2 pipe adapter, AAR only); not
// the real library.
package androidx.camera.camera2.config;

import java.util.function.Supplier;

public final class UseCaseGraphContext {
    /** The camera graph. */
    public final Supplier<Object> a;
    /** The stream configs mapped to their surfaces. */
    public final Supplier<Object> d;

    public UseCaseGraphContext(Supplier<Object> graph, Supplier<Object> streamConfigMap) {
        this.a = graph;
        this.d = streamConfigMap;
    }

    /** The camera graph. */
    public Object a() {
        return a.get();
    }
}
