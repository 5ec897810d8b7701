// Stand-in for androidx.camera.video.internal.muxer.Media3MuxerImpl (AndroidX camera-video, AAR only); not the real
// library.
package androidx.camera.video.internal.muxer;

public final class Media3MuxerImpl {
    /** The started muxer. */
    public final MuxerState a;

    public Media3MuxerImpl(Object muxer) {
        this.a = new MuxerState(muxer);
    }

    public static final class MuxerState {
        /** The Media3 muxer (an androidx.media3.muxer.Muxer). */
        public final Object b;
        /** Whether the muxer was started. */
        public boolean c;

        MuxerState(Object muxer) {
            this.b = muxer;
        }
    }
}
