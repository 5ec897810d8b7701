/*
 * Holds the audio sink handed in at construction, as a listener for an audio output provider; it
 * declares no callbacks of its own.
 */
package com.elralor.sdk;

import androidx.media3.exoplayer.audio.AudioOutputProvider;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

public final class AudioSinkListener implements AudioOutputProvider.Listener {

    public final DefaultAudioSink audioSink;

    public AudioSinkListener(DefaultAudioSink audioSink) {
        this.audioSink = audioSink;
    }
}
