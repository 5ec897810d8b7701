// Stand-in for androidx.camera.core.CameraX (AndroidX camera-core, AAR only); not the real library.
// Initialising the camera device completes at once; shutdown releases what the fields hold.
package androidx.camera.core;

import android.content.Context;
import android.os.HandlerThread;
import androidx.camera.camera2.adapter.CameraFactoryAdapter;
import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.camera.core.impl.CameraRepository;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.Executor;
import kotlin.Lazy;

public final class CameraX {
    public static Object s = new Object();
    public final CameraRepository a = new CameraRepository();
    public final Executor d;
    public final HandlerThread f;
    public final CameraFactoryAdapter g = new CameraFactoryAdapter();
    public final CameraPresenceProvider n;
    public final Lazy<RotationProvider> o;
    public boolean initialized;

    public CameraX(Context context, Executor executor, HandlerThread schedulerThread) {
        this.d = executor;
        this.f = schedulerThread;
        this.n = new CameraPresenceProvider(executor);
        this.o = kotlin.LazyKt.lazy(() -> new RotationProvider(context));
    }

    /** One initialisation attempt; the stand-in camera device is ready at once. */
    public void initAndRetryRecursively(Executor executor, long startMs, int attemptCount, Context context,
            CallbackToFutureAdapter.Completer<Void> completer) {
        // Completes at once on the calling thread and ignores every argument. CameraX's own method
        // sets up the camera factory and retries failures.
        initialized = true;
        completer.set(null);
    }
}
