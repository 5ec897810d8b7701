// Stand-in for androidx.camera.video.internal.workaround.QualityResolutionModifiedEncoderProfilesProvider (AndroidX
// camera-video, AAR only); not the real library.
package androidx.camera.video.internal.workaround;

import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.Quirks;

public final class QualityResolutionModifiedEncoderProfilesProvider implements EncoderProfilesProvider {
    public final EncoderProfilesProvider delegate;

    public QualityResolutionModifiedEncoderProfilesProvider(EncoderProfilesProvider delegate, Quirks quirks) {
        // This stub ignores the quirks, which camera-video reads to change the resolutions of
        // qualities.
        this.delegate = delegate;
    }
}
