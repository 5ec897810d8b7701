// Stand-in for androidx.health.platform.client.impl.ipc.internal.ServiceConnection (Health Connect platform client,
// AAR only); not the real library. A lost connection fails every operation still waiting on it.
package androidx.health.platform.client.impl.ipc.internal;

import android.os.RemoteException;
import com.google.common.util.concurrent.SettableFuture;

public final class ServiceConnection {
    /** The connection's configuration. */
    public final Object c;
    public final DefaultExecutionTracker tracker;

    public ServiceConnection(Object configuration, DefaultExecutionTracker tracker) {
        this.c = configuration;
        this.tracker = tracker;
    }

    /** Handles a disconnection the operations cannot recover from. */
    public void d(RemoteException exception) {
        synchronized (tracker.a) {
            for (SettableFuture<?> future : tracker.a) {
                future.setException(exception);
            }
            tracker.a.clear();
        }
    }
}
