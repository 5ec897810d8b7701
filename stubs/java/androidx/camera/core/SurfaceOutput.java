// Stand-in for androidx.camera.core.SurfaceOutput (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core;

public interface SurfaceOutput {
    void close();
}
