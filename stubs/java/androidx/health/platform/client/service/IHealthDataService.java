// Stand-in for androidx.health.platform.client.service.IHealthDataService (Health Connect platform client, AAR
// only); not the real library. The service behind the client.
package androidx.health.platform.client.service;

import android.os.RemoteException;
import androidx.health.platform.client.impl.RevokeAllPermissionsCallback;

public interface IHealthDataService {
    /** The service's API version. */
    int x() throws RemoteException;

    /** Revokes all permissions of the calling app and answers through the callback. */
    void z(Object requestContext, RevokeAllPermissionsCallback callback) throws RemoteException;
}
