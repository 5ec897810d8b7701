// Stand-in for androidx.camera.camera2.pipe.compat.AudioRestrictionControllerImpl (AndroidX camera-camera2-pipe, AAR
// only); not the real library.
package androidx.camera.camera2.pipe.compat;

public final class AudioRestrictionControllerImpl {
    /** Its coroutine scope. */
    public final kotlinx.coroutines.CoroutineScope a;

    public AudioRestrictionControllerImpl(kotlinx.coroutines.CoroutineScope scope) {
        this.a = scope;
    }
}
