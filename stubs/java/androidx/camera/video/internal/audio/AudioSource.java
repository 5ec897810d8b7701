// Stand-in for androidx.camera.video.internal.audio.AudioSource (AndroidX camera-video, AAR only); not the real library.
package androidx.camera.video.internal.audio;

import androidx.camera.video.internal.BufferProvider;
import java.util.concurrent.Executor;

public final class AudioSource {
    /** The source's executor. */
    public final Executor a;
    /** The state. */
    public InternalState g = InternalState.CONFIGURED;
    public Executor j;
    public AudioSourceCallback k;
    /** The buffer provider. */
    public BufferProvider l;
    /** Whether the source is silenced. */
    public boolean t;

    public AudioSource(Executor executor) {
        this.a = executor;
    }

    /** Switches to another buffer provider. */
    public void b(BufferProvider bufferProvider) {
        l = bufferProvider;
    }

    /** Releases the source. */
    public void release() {
        g = InternalState.RELEASED;
    }

    public enum InternalState { CONFIGURED, STARTED, RELEASED }

    public interface AudioSourceCallback {
        /** The silence state changed. */
        void a(boolean silenced);

        /** The source was muted or unmuted. */
        void b(boolean muted);

        void onError(Throwable t);
    }
}
