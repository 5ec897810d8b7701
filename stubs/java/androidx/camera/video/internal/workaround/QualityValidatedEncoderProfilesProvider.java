// Stand-in for androidx.camera.video.internal.workaround.QualityValidatedEncoderProfilesProvider (AndroidX camera-video,
// AAR only); not the real library.
package androidx.camera.video.internal.workaround;

import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.Quirks;

public final class QualityValidatedEncoderProfilesProvider implements EncoderProfilesProvider {
    public final EncoderProfilesProvider delegate;

    public QualityValidatedEncoderProfilesProvider(EncoderProfilesProvider delegate, CameraInfoInternal cameraInfo, Quirks quirks) {
        // This stub ignores the camera info and quirks, which camera-video uses to validate
        // profiles.
        this.delegate = delegate;
    }
}
