// Stand-in for androidx.camera.video.internal.workaround.QualityAddedEncoderProfilesProvider (AndroidX camera-video, AAR
// only); not the real library.
package androidx.camera.video.internal.workaround;

import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.Quirks;
import androidx.camera.video.internal.encoder.VideoEncoderInfo;

public final class QualityAddedEncoderProfilesProvider implements EncoderProfilesProvider {
    public final EncoderProfilesProvider delegate;

    public QualityAddedEncoderProfilesProvider(EncoderProfilesProvider delegate, Quirks quirks, CameraInfoInternal cameraInfo,
            VideoEncoderInfo.Finder finder) {
        // This stub ignores the quirks, camera info and finder, which camera-video uses to decide
        // which qualities to add.
        this.delegate = delegate;
    }
}
