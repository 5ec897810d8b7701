// Stand-in for androidx.media3.exoplayer.audio.AudioRendererEventListener (Media3); not the real library.
package androidx.media3.exoplayer.audio;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

/** Audio renderer events, each a no-op unless overridden. */
public interface AudioRendererEventListener {
    default void l(String decoderName) {
    }

    default void m(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    default void q(CodecParameters codecParameters) {
    }

    default void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation evaluation) {
    }

    default void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    final class EventDispatcher {
        public final AudioRendererEventListener b;

        public EventDispatcher(AudioRendererEventListener listener) {
            this.b = listener;
        }
    }
}
