// Stand-in for androidx.camera.core.ZoomState (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core;

public interface ZoomState {
    /** The zoom ratio. */
    float d();
}
