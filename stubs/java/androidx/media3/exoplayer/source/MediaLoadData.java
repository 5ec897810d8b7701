// Stand-in for androidx.media3.exoplayer.source.MediaLoadData (Media3); not the real library.
package androidx.media3.exoplayer.source;

public final class MediaLoadData {
    public int a;
}
