// Stand-in for androidx.camera.core.Camera (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core;

public interface Camera {
    /** The camera's control. */
    Object a();
}
