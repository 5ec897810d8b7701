// Stand-in for androidx.camera.core.ImageCapture (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core;

public final class ImageCapture {
    public interface ScreenFlashListener {
        void onCompleted();
    }
}
