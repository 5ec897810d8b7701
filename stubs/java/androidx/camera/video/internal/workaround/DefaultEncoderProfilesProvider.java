// Stand-in for androidx.camera.video.internal.workaround.DefaultEncoderProfilesProvider (AndroidX camera-video, AAR
// only); not the real library.
package androidx.camera.video.internal.workaround;

import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.video.Quality;
import androidx.camera.video.internal.encoder.VideoEncoderInfo;
import java.util.List;

public final class DefaultEncoderProfilesProvider implements EncoderProfilesProvider {
    public final List<Quality> qualities;

    public DefaultEncoderProfilesProvider(CameraInfoInternal cameraInfo, List<Quality> qualities, VideoEncoderInfo.Finder finder) {
        // This stub ignores the camera info and the finder, which camera-video uses to build its
        // default profiles.
        this.qualities = qualities;
    }
}
