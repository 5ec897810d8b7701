// Stand-in for androidx.camera.video.EncoderProfilesResolver (AndroidX camera-video, AAR only); not the real library.
package androidx.camera.video;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.EncoderProfilesProvider;
import java.util.Set;

public final class EncoderProfilesResolver {
    public final EncoderProfilesProvider provider;
    public final int videoCapabilitiesSource;
    public final Set<DynamicRange> dynamicRanges;

    public EncoderProfilesResolver(EncoderProfilesProvider provider, int videoCapabilitiesSource, Set<DynamicRange> dynamicRanges) {
        this.provider = provider;
        this.videoCapabilitiesSource = videoCapabilitiesSource;
        this.dynamicRanges = dynamicRanges;
    }
}
