// Stand-in for androidx.media3.exoplayer.DecoderReuseEvaluation (Media3); not the real library.
package androidx.media3.exoplayer;

public final class DecoderReuseEvaluation {
}
