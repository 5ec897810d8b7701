// Stand-in for androidx.camera.core.imagecapture.RequestWithCallback (AndroidX camera-core, AAR only); not the real
// library.
package androidx.camera.core.imagecapture;

public final class RequestWithCallback {
}
