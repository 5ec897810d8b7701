// Stand-in for androidx.camera.core.b, CameraX's queued initialisation attempt (AndroidX camera-core, AAR only);
// not the real library.
package androidx.camera.core;

import android.content.Context;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.Executor;

public final class b implements Runnable {
    private final int attempt;
    private final long startTimeMs;
    private final Context context;
    private final CameraX cameraX;
    private final CallbackToFutureAdapter.Completer completer;
    private final Executor executor;

    public b(int attempt, long startTimeMs, Context context, CameraX cameraX,
            CallbackToFutureAdapter.Completer completer, Executor executor) {
        this.attempt = attempt;
        this.startTimeMs = startTimeMs;
        this.context = context;
        this.cameraX = cameraX;
        this.completer = completer;
        this.executor = executor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        cameraX.initAndRetryRecursively(executor, startTimeMs, attempt, context, completer);
    }
}
