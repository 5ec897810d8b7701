// Stand-in for androidx.camera.camera2.impl.ZoomControl (AndroidX camera-camera2 pipe adapter, AAR only); not the real
// library.
package androidx.camera.camera2.impl;

import androidx.camera.core.ZoomState;
import androidx.lifecycle.MutableLiveData;

public final class ZoomControl {
    /** The minimum zoom ratio. */
    public final float b;
    /** The maximum zoom ratio. */
    public final float c_3;
    /** The zoom state. */
    public final MutableLiveData<ZoomState> d = new MutableLiveData<>();

    public ZoomControl(float minZoomRatio, float maxZoomRatio) {
        this.b = minZoomRatio;
        this.c_3 = maxZoomRatio;
    }
}
