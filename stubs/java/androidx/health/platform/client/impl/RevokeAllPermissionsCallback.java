// Stand-in for androidx.health.platform.client.impl.RevokeAllPermissionsCallback (Health Connect platform client,
// AAR only); not the real library. Completes the pending future when the service answers.
package androidx.health.platform.client.impl;

import com.google.common.util.concurrent.SettableFuture;

public final class RevokeAllPermissionsCallback {
    private final SettableFuture<Object> future;

    @SuppressWarnings("unchecked")
    public RevokeAllPermissionsCallback(SettableFuture<?> future) {
        this.future = (SettableFuture<Object>) future;
    }

    public void onSuccess() {
        future.set(null);
    }

    public void onError(Exception error) {
        future.setException(error);
    }
}
