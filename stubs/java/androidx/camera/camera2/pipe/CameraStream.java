// Stand-in for androidx.camera.camera2.pipe.CameraStream (AndroidX camera-camera2-pipe, AAR only); not the real library.
package androidx.camera.camera2.pipe;

public final class CameraStream {
    /** The stream id. */
    public final int a;

    public CameraStream(int id) {
        this.a = id;
    }

    public static final class Config {
    }
}
