// Stand-in for androidx.camera.camera2.pipe.RequestMetadata (AndroidX camera-camera2-pipe, AAR only); not the real
// library.
package androidx.camera.camera2.pipe;

public final class RequestMetadata {
    /** The CameraX capture config id the request is tagged with. */
    public final int captureConfigId;

    public RequestMetadata(int captureConfigId) {
        this.captureConfigId = captureConfigId;
    }
}
