// Stand-in for androidx.camera.core.ImageInfo (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core;

public interface ImageInfo {
    /** The rotation in degrees. */
    int e();
}
