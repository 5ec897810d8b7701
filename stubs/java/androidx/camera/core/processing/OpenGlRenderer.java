// Stand-in for androidx.camera.core.processing.OpenGlRenderer (AndroidX camera-core, AAR only); not the real
// library. Records its initialisation: the thread it belongs to and its input texture.
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import java.util.concurrent.atomic.AtomicBoolean;

public class OpenGlRenderer {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public Thread c;
    public int m = -1;
    public DynamicRange dynamicRange;

    /** Initialises the renderer on the calling thread. */
    public void e(DynamicRange dynamicRange) {
        if (a.get()) {
            throw new IllegalStateException("OpenGlRenderer is already initialized");
        }
        // No EGL context or shaders are created here, unlike CameraX's init, which sets both up.
        this.dynamicRange = dynamicRange;
        c = Thread.currentThread();
        m = 1;
        a.set(true);
    }

    public void release() {
        a.set(false);
        m = -1;
    }
}
