// Stand-in for androidx.media3.exoplayer.CodecParameters (Media3); not the real library.
package androidx.media3.exoplayer;

public final class CodecParameters {
}
