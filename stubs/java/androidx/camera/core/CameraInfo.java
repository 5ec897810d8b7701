// Stand-in for androidx.camera.core.CameraInfo (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    /** The camera's state. */
    LiveData<CameraState> n();
}
