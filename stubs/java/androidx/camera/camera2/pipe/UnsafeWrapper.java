// Stand-in for androidx.camera.camera2.pipe.UnsafeWrapper (AndroidX camera-camera2-pipe, AAR only); not the real
// library.
package androidx.camera.camera2.pipe;

public interface UnsafeWrapper {
}
