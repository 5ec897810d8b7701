// Stand-in for androidx.camera.camera2.pipe.RequestFailure (AndroidX camera-camera2-pipe, AAR only); not the real
// library.
package androidx.camera.camera2.pipe;

public final class RequestFailure implements UnsafeWrapper {
    public final int reason;

    public RequestFailure(int reason) {
        this.reason = reason;
    }
}
