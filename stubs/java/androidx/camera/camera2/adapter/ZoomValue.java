// Stand-in for androidx.camera.camera2.adapter.ZoomValue (AndroidX camera-camera2 pipe adapter, AAR only); not the
// real library.
package androidx.camera.camera2.adapter;

import androidx.camera.core.ZoomState;

public final class ZoomValue implements ZoomState {
    private final float zoomRatio;
    public final float minZoomRatio;
    public final float maxZoomRatio;

    public ZoomValue(float zoomRatio, float minZoomRatio, float maxZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    @Override
    public float d() {
        return zoomRatio;
    }
}
