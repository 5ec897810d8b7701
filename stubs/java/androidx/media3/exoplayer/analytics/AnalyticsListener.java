// Stand-in for androidx.media3.exoplayer.analytics.AnalyticsListener (Media3); not the real library.
package androidx.media3.exoplayer.analytics;

import androidx.media3.exoplayer.source.MediaSource;

public interface AnalyticsListener {

    /** When an event happened: the timeline and the media period it concerns. */
    final class EventTime {
        public final Object b;
        public final MediaSource.MediaPeriodId d;

        public EventTime(Object timeline, MediaSource.MediaPeriodId mediaPeriodId) {
            this.b = timeline;
            this.d = mediaPeriodId;
        }
    }
}
