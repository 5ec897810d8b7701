// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (AndroidX camera-lifecycle, AAR only); not the real
// library.
package androidx.camera.lifecycle;

public final class ProcessCameraProvider {
    /** The process-wide provider. */
    public static final ProcessCameraProvider c = new ProcessCameraProvider();
}
