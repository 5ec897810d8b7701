// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecAdapter (Media3); not the real library.
package androidx.media3.exoplayer.mediacodec;

public interface MediaCodecAdapter {

    interface OnFrameRenderedListener {
        void a(long presentationTimeUs);
    }
}
