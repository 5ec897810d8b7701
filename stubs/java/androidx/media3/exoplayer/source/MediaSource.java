// Stand-in for androidx.media3.exoplayer.source.MediaSource (Media3); not the real library.
package androidx.media3.exoplayer.source;

public interface MediaSource {

    final class MediaPeriodId {
    }
}
