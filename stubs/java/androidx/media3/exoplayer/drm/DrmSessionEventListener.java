// Stand-in for androidx.media3.exoplayer.drm.DrmSessionEventListener (Media3); not the real library.
package androidx.media3.exoplayer.drm;

import androidx.media3.exoplayer.source.MediaSource;

/** DRM session events, each a no-op unless overridden. */
public interface DrmSessionEventListener {
    default void D(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    default void E(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, KeyRequestInfo keyRequestInfo) {
    }

    default void F(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {
    }

    default void r(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    default void onDrmSessionManagerError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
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
