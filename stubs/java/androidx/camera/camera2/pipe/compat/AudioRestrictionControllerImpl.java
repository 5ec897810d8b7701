// Stand-in for androidx.camera.camera2.pipe.compat.AudioRestrictionControllerImpl (AndroidX camera-camera2-pipe, AAR
// only); not the real library.
package androidx.camera.camera2.pipe.compat;

public final class AudioRestrictionControllerImpl {
    /** Its coroutine scope (a kotlinx.coroutines.CoroutineScope). */
    public final Object a;

    public AudioRestrictionControllerImpl(Object scope) {
        this.a = scope;
    }
}
