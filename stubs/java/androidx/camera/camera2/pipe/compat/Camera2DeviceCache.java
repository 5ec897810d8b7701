// Stand-in for androidx.camera.camera2.pipe.compat.Camera2DeviceCache (AndroidX camera-camera2-pipe, AAR only); not the
// real library.
package androidx.camera.camera2.pipe.compat;

public final class Camera2DeviceCache {
    /** Its coroutine scope. */
    public final kotlinx.coroutines.CoroutineScope e;

    public Camera2DeviceCache(kotlinx.coroutines.CoroutineScope scope) {
        this.e = scope;
    }
}
