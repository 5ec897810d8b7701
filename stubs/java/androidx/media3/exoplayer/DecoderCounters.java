// Stand-in for androidx.media3.exoplayer.DecoderCounters (Media3); not the real library.
package androidx.media3.exoplayer;

public final class DecoderCounters {
    public int e;
    public int g;
}
