// Stand-in for androidx.camera.video.internal.BackupHdrProfileEncoderProfilesProvider (AndroidX camera-video, AAR only);
// not the real library.
package androidx.camera.video.internal;

import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.video.internal.encoder.VideoEncoderInfo;

public final class BackupHdrProfileEncoderProfilesProvider implements EncoderProfilesProvider {
    public final EncoderProfilesProvider delegate;

    public BackupHdrProfileEncoderProfilesProvider(EncoderProfilesProvider delegate, VideoEncoderInfo.Finder finder) {
        // The finder is ignored, while CameraX uses it to derive backup HDR profiles.
        this.delegate = delegate;
    }
}
