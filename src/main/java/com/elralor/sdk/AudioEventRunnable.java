/*
 * Runnable that delivers one fixed boolean to a listener chosen by id. With id 0, target is read
 * as an audio renderer event dispatcher, and its listener is told that skip-silence was enabled or
 * disabled. With any other id, target is read as an audio source callback and its a method gets
 * the flag.
 */
package com.elralor.sdk;

import androidx.camera.video.internal.audio.AudioSource;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventRunnable implements Runnable {
    public final int id;
    public final Object target;
    public final boolean enabled;

    /**
     * target must have the type that id expects, or run() throws ClassCastException at the cast.
     */
    public AudioEventRunnable(Object target, int id, boolean enabled) {
        this.id = id;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                AudioRendererEventListener listener = ((AudioRendererEventListener.EventDispatcher) this.target).b;
                String ignored = Util.a;
                listener.onSkipSilenceEnabledChanged(this.enabled);
                return;
            }
            default:
                ((AudioSource.AudioSourceCallback) this.target).a(this.enabled);
                return;
        }
    }
}
