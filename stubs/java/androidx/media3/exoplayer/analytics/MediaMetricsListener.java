// Stand-in for androidx.media3.exoplayer.analytics.MediaMetricsListener (Media3); not the real library.
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.PlaybackException;

import java.util.HashMap;

/** Keeps the playback metrics the events give it. */
public final class MediaMetricsListener implements AnalyticsListener {
    public final PlaybackSessionManager c;
    public final HashMap<String, Long> h = new HashMap<>();
    public final HashMap<String, Long> i = new HashMap<>();
    public PlaybackException o;
    public int w;
    public int y;
    public int z;

    public MediaMetricsListener(PlaybackSessionManager sessionManager) {
        this.c = sessionManager;
    }
}
