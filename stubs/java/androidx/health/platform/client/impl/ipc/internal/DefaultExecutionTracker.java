// Stand-in for androidx.health.platform.client.impl.ipc.internal.DefaultExecutionTracker (Health Connect platform
// client, AAR only); not the real library. Keeps the futures still waiting on the service.
package androidx.health.platform.client.impl.ipc.internal;

import com.google.common.util.concurrent.SettableFuture;
import java.util.HashSet;
import java.util.Set;

public final class DefaultExecutionTracker {
    public final Set<SettableFuture<?>> a = new HashSet<>();
}
