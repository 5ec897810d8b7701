// Stand-in for androidx.camera.core.processing.concurrent.DualSurfaceProcessor (AndroidX camera-core, AAR only); not
// the real library.
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.processing.OpenGlRenderer;

public class DualSurfaceProcessor {
    public final OpenGlRenderer a = new OpenGlRenderer();
    public boolean f;
    public int inputs;

    /** Releases the renderer once release is requested and no input surface is left. */
    public void a() {
        if (f && inputs == 0) {
            a.release();
        }
    }
}
