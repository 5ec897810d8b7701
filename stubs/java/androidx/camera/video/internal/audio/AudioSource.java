// Stand-in for androidx.camera.video.internal.audio.AudioSource (CameraX video), only the callback
// type Media3's AudioEventRunnable needs; not the real library.
package androidx.camera.video.internal.audio;

public final class AudioSource {

    public interface AudioSourceCallback {
        void a(boolean silenced);
    }
}
