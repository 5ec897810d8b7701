// Stand-in for androidx.camera.camera2.pipe.CameraMetadata (AndroidX camera-camera2-pipe, AAR only); not the real
// library.
package androidx.camera.camera2.pipe;

public interface CameraMetadata {
}
