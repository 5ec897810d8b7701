// Stand-in for androidx.media3.exoplayer.analytics.PlayerId (Media3); not the real library.
package androidx.media3.exoplayer.analytics;

public final class PlayerId {
    public static final PlayerId UNSET = new PlayerId();
}
