// Stand-in for androidx.health.platform.client.impl.ipc.RemoteOperation (Health Connect platform client, AAR only);
// not the real library.
package androidx.health.platform.client.impl.ipc;

public interface RemoteOperation<S, R> {
}
