// Stand-in for androidx.camera.camera2.impl.UseCaseThreads (AndroidX camera-camera2 pipe adapter, AAR only); not the
// real library.
package androidx.camera.camera2.impl;

import java.util.concurrent.Executor;

public final class UseCaseThreads {
    public final Executor c;
    /** True on a thread while it runs the sequential work. */
    public final ThreadLocal<Boolean> d = ThreadLocal.withInitial(() -> false);

    public UseCaseThreads(Executor executor) {
        this.c = executor;
    }
}
