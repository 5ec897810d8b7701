// Stand-in for androidx.media3.exoplayer.source.ProgressiveMediaExtractor (Media3); not the real library.
package androidx.media3.exoplayer.source;

public interface ProgressiveMediaExtractor {

    interface Factory {
    }
}
