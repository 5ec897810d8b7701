// Stand-in for androidx.media3.muxer.BufferInfo (Media3); not the real library.
package androidx.media3.muxer;

public final class BufferInfo {
    public final long presentationTimeUs;
    public final int size;
    public final int flags;

    public BufferInfo(long presentationTimeUs, int size, int flags) {
        this.presentationTimeUs = presentationTimeUs;
        this.size = size;
        this.flags = flags;
    }
}
