// Stand-in for androidx.camera.core.CameraExecutor (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraExecutor implements Executor {
    public final Object a = new Object();
    public final ExecutorService b = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        synchronized (a) {
            b.execute(command);
        }
    }
}
