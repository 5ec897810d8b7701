// Stand-in for androidx.media3.exoplayer.analytics.PlaybackSessionManager (Media3); not the real library.
package androidx.media3.exoplayer.analytics;

import androidx.media3.exoplayer.source.MediaSource;

public interface PlaybackSessionManager {
    /** The session id for a media period of a timeline. */
    String c(Object timeline, MediaSource.MediaPeriodId mediaPeriodId);
}
