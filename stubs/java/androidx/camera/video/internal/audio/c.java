// Stand-in for androidx.camera.video.internal.audio.c, AudioSource's release task (AndroidX camera-video, AAR only);
// not the real library.
package androidx.camera.video.internal.audio;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class c implements Runnable {
    private final AudioSource source;
    private final CallbackToFutureAdapter.Completer completer;

    public c(AudioSource source, CallbackToFutureAdapter.Completer completer) {
        this.source = source;
        this.completer = completer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        source.release();
        completer.set(null);
    }
}
