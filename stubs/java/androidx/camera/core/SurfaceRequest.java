// Stand-in for androidx.camera.core.SurfaceRequest (AndroidX camera-core, AAR only); not the real library.
// A camera's request for a surface of a given size: h completes with the surface provided; a request that
// will get none, or is cancelled, answers the provider's listener at once.
package androidx.camera.core;

import android.util.Range;
import android.util.Size;
import android.view.Surface;
import androidx.core.util.Consumer;
import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.Executor;

public final class SurfaceRequest {
    public static final Range<Integer> q = new Range<>(0, 0);
    public final Object a = new Object();
    public final SettableFuture<Surface> h = SettableFuture.create();
    public Object o;
    public Object p;
    private final Size resolution;
    private Executor transformationExecutor;
    private TransformationInfoListener transformationListener;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer<? super Result> resultListener) {
        // After a successful hand-over this listener is never called, whereas CameraX later
        // reports the surface as used. A second surface gets will-not-provide here rather than
        // already-provided.
        if (h.set(surface)) {
            return;
        }
        executor.execute(() -> resultListener.accept(new Result(h.isCancelled() ? Result.RESULT_REQUEST_CANCELLED
                : Result.RESULT_WILL_NOT_PROVIDE_SURFACE, surface)));
    }

    /** Tells the camera no surface will be provided; false when one already was. */
    public boolean c() {
        return h.setException(new IllegalStateException("Surface request will not complete."));
    }

    /** Sets the listener the camera hands its transformation info to. */
    public void b(Executor executor, TransformationInfoListener listener) {
        // Only stores the listener; CameraX also sends it any transformation info already known.
        synchronized (a) {
            transformationExecutor = executor;
            transformationListener = listener;
        }
    }

    public static final class Result {
        public static final int RESULT_REQUEST_CANCELLED = 1;
        public static final int RESULT_WILL_NOT_PROVIDE_SURFACE = 4;
        public final int code;
        public final Surface surface;

        public Result(int code, Surface surface) {
            this.code = code;
            this.surface = surface;
        }
    }

    public static final class TransformationInfo {
        public final int rotationDegrees;

        public TransformationInfo(int rotationDegrees) {
            this.rotationDegrees = rotationDegrees;
        }
    }

    public interface TransformationInfoListener {
        void onTransformationInfoUpdate(TransformationInfo transformationInfo);
    }
}
