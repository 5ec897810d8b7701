// Stand-in for androidx.camera.core.ImageAnalysis (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core;

public final class ImageAnalysis {
    public interface Analyzer {
        /** Analyzes one frame. */
        void a(SettableImageProxy image);
    }
}
