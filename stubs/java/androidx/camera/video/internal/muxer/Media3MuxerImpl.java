// Stand-in for androidx.camera.video.internal.muxer.Media3MuxerImpl (AndroidX camera-video, AAR only); not the real
// library.
package androidx.camera.video.internal.muxer;

public final class Media3MuxerImpl {
    /** The started muxer. */
    public final MuxerState a;

    public Media3MuxerImpl(androidx.media3.muxer.Muxer muxer) {
        this.a = new MuxerState(muxer);
    }

    public static final class MuxerState {
        /** The Media3 muxer. */
        public final androidx.media3.muxer.Muxer b;
        /** Whether the muxer was started. */
        public boolean c;

        MuxerState(androidx.media3.muxer.Muxer muxer) {
            this.b = muxer;
        }
    }
}
