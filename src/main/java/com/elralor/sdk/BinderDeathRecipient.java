package com.elralor.sdk;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.health.platform.client.impl.ipc.internal.ServiceConnection;
import androidx.health.platform.client.impl.logger.Logger;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final ServiceConnection connection;

    public BinderDeathRecipient(ServiceConnection connection) {
        this.connection = connection;
    }

    @Override
    public void binderDied() {
        ServiceConnection conn = connection;
        // Throws NullPointerException if c is null, before anything is logged or reported.
        conn.c.getClass();
        // Reads a Logger field, which makes sure Logger is initialized
        int loggerValue = Logger.a;
        // The warning is written only when warnings are loggable for the tag.
        if (Log.isLoggable("ServiceConnection", Log.WARN)) {
            Log.w("ServiceConnection", "Binder died for client:HealthData");
        }
        // The death is reported to the connection as a RemoteException.
        conn.d(new RemoteException("Binder died"));
    }
}
