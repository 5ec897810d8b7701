// Stand-in for androidx.camera.camera2.impl.MeteringRepeating (AndroidX camera-camera2 pipe adapter, AAR only); not the
// real library. The metering use case: a surface of a given size and the session config built on it.
package androidx.camera.camera2.impl;

import android.util.Size;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import java.util.Collections;
import java.util.List;

public final class MeteringRepeating {
    public List<SessionConfig> sessionConfigs = Collections.emptyList();
    public Size surfaceSize;
    public int resets;

    /** Replaces the session configs. */
    public void H(List<SessionConfig> configs) {
        sessionConfigs = configs;
    }

    /** A session config builder on a new surface of the size. */
    public SessionConfig.Builder K(Size size) {
        surfaceSize = size;
        return new SessionConfig.Builder(Collections.singletonList(new DeferrableSurface()));
    }

    /** Tells the camera the use case was reset. */
    public void t() {
        resets++;
    }
}
