// Stand-in for androidx.media3.exoplayer.source.MediaSourceEventListener (Media3); not the real library.
package androidx.media3.exoplayer.source;

import java.io.IOException;

/** Media source load events, each a no-op unless overridden. */
public interface MediaSourceEventListener {
    default void p(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo info, MediaLoadData data) {
    }

    default void L(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo info, MediaLoadData data) {
    }

    default void H(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo info, MediaLoadData data,
            IOException error, boolean wasCanceled) {
    }

    final class EventDispatcher {
        public final int a;
        public final MediaSource.MediaPeriodId b;

        public EventDispatcher(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }
    }
}
