// Stand-in for androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter (Media3); not the real library.
package androidx.media3.exoplayer.mediacodec;

public final class SynchronousMediaCodecAdapter implements MediaCodecAdapter {
}
