// Stand-in for androidx.camera.core.impl.utils.executor.CameraXExecutors (AndroidX camera-core, AAR only); not the
// real library.
package androidx.camera.core.impl.utils.executor;

import android.os.Handler;
import android.os.Looper;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class CameraXExecutors {
    private CameraXExecutors() {
    }

    /** Runs on the calling thread. */
    public static Executor a() {
        return MoreExecutors.directExecutor();
    }

    /** Runs on the main thread. */
    public static Executor d() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
