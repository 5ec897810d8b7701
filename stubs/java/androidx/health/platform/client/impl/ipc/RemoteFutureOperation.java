// Stand-in for androidx.health.platform.client.impl.ipc.RemoteFutureOperation (Health Connect platform client, AAR
// only); not the real library.
package androidx.health.platform.client.impl.ipc;

import android.os.RemoteException;
import com.google.common.util.concurrent.SettableFuture;

public interface RemoteFutureOperation<S, R> {
    void execute(S service, SettableFuture<R> resultFuture) throws RemoteException;
}
