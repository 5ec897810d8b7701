// Stand-in for androidx.camera.core.impl.CameraInfoInternal (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core.impl;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.DynamicRange;
import java.util.Set;

public interface CameraInfoInternal extends CameraInfo {
    /** The camera id. */
    String f();

    /** Whether the camera's encoder profiles are of high quality. */
    boolean o();

    EncoderProfilesProvider getEncoderProfilesProvider();

    Set<DynamicRange> getSupportedDynamicRanges();
}
