// Stand-in for androidx.media3.exoplayer.video.VideoRendererEventListener (Media3); not the real library.
package androidx.media3.exoplayer.video;

import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.DecoderCounters;

/** Video renderer events, each a no-op unless overridden. */
public interface VideoRendererEventListener {
    default void h(CodecParameters codecParameters) {
    }

    default void i(int frameCount, long timeMs) {
    }

    default void j(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    default void o(int frameCount, long timeMs) {
    }

    default void s(DecoderCounters counters) {
    }

    default void w(DecoderCounters counters) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onVideoCodecError(Exception error) {
    }

    default void onVideoDecoderReleased(String decoderName) {
    }

    final class EventDispatcher {
        public final VideoRendererEventListener b;

        public EventDispatcher(VideoRendererEventListener listener) {
            this.b = listener;
        }
    }
}
