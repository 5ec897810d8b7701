// Stand-in for androidx.camera.core.impl.DeferrableSurface (AndroidX camera-core, AAR only); not the real library.
// Counts its users; the termination future completes when the last one lets go.
package androidx.camera.core.impl;

import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface {
    public static final AtomicInteger l = new AtomicInteger();
    public static final AtomicInteger m = new AtomicInteger();
    public final Object a = new Object();
    public int b;
    public boolean c;
    public final SettableFuture<Void> e = SettableFuture.create();

    public DeferrableSurface() {
        l.incrementAndGet();
        m.incrementAndGet();
    }

    /** Adds a user. */
    public void a() {
        synchronized (a) {
            if (c) {
                throw new IllegalStateException("Cannot begin use on a closed surface.");
            }
            b++;
        }
    }

    /** Removes a user; the surface terminates when none is left. */
    public void b() {
        synchronized (a) {
            if (b == 0) {
                throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
            }
            // Reaching zero alone closes and terminates the surface here, while CameraX terminates
            // it only when the count is zero after close() was called.
            if (--b == 0) {
                c = true;
                e.set(null);
            }
        }
    }

    /** Logs the global surface counts. */
    public void e(int used, int total, String message) {
        android.util.Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "]");
    }
}
