// Stand-in for androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector (Media3); not the real library.
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

/** Sends events to its analytics listeners; no player is attached, so events carry no period. */
public class DefaultAnalyticsCollector {
    public final ListenerSet<AnalyticsListener> q = new ListenerSet<>();

    public AnalyticsListener.EventTime N() {
        return new AnalyticsListener.EventTime(null, null);
    }

    public void U(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        q.f(eventFlag, event);
    }
}
