// Stand-in for androidx.camera.core.Preview (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core;

public final class Preview {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
