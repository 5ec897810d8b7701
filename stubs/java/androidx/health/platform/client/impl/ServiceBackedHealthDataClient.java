// Stand-in for androidx.health.platform.client.impl.ServiceBackedHealthDataClient (Health Connect platform client,
// AAR only); not the real library.
package androidx.health.platform.client.impl;

import android.content.Context;

public final class ServiceBackedHealthDataClient {
    private final Context context;

    public ServiceBackedHealthDataClient(Context context) {
        this.context = context;
    }

    /** The request context: the calling package. */
    public Object b() {
        return context.getPackageName();
    }
}
