// Stand-in for androidx.camera.core.impl.CameraPresenceProvider (AndroidX camera-core, AAR only); not the real
// library. Keeps the camera ids it watches and refreshes its source while active.
package androidx.camera.core.impl;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraPresenceProvider {
    public final Executor a;
    public final AtomicBoolean l = new AtomicBoolean(true);
    public List<?> k;
    public Refresher h;
    public int attemptsLeft;

    public CameraPresenceProvider(Executor executor) {
        this.a = executor;
    }

    /** Schedules the next refresh with the attempts left for these ids. */
    public void e(int attemptsLeft, List<?> cameraIds) {
        this.attemptsLeft = attemptsLeft;
        this.k = cameraIds;
    }

    /** Shuts the provider down. */
    public void g() {
        l.set(false);
    }

    public interface Refresher {
        /** Refreshes the cameras present. */
        void c();
    }
}
