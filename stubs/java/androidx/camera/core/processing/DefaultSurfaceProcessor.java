// Stand-in for androidx.camera.core.processing.DefaultSurfaceProcessor (AndroidX camera-core, AAR only); not the real
// library. Counts its input surfaces and frames; once release is requested and no input is left, its renderer is
// released.
package androidx.camera.core.processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.Executor;

public class DefaultSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final OpenGlRenderer a = new OpenGlRenderer();
    public final Executor c;
    public final Handler d;
    public int i;
    public boolean j;
    public int frames;

    public DefaultSurfaceProcessor(Executor executor, Handler handler) {
        this.c = executor;
        this.d = handler;
    }

    /** Releases the renderer once release is requested and no input surface is left. */
    public void a() {
        if (j && i == 0) {
            a.release();
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        frames++;
    }

    /** Takes a snapshot of the next frame; fails while the renderer is not ready. */
    public void snapshot(int jpegQuality, int rotationDegrees, CallbackToFutureAdapter.Completer<Void> completer) {
        // This completes without capturing or encoding a frame, while CameraX's snapshot first
        // writes the next rendered frame as a JPEG.
        c.execute(() -> {
            if (!a.a.get()) {
                completer.setException(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
            } else {
                completer.set(null);
            }
        });
    }
}
