// Stand-in for androidx.camera.video.CapabilitiesByQuality (AndroidX camera-video, AAR only); not the real library.
// The stand-in providers carry no encoder profiles, so no quality is supported.
package androidx.camera.video;

import androidx.camera.core.impl.EncoderProfilesProvider;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CapabilitiesByQuality {
    /** The supported qualities and their profiles. */
    public final Map<Quality, Object> a = new LinkedHashMap<>();

    /**
     * Both arguments are ignored, while CameraX fills the map from the provider's profiles.
     */
    public CapabilitiesByQuality(EncoderProfilesProvider provider, int videoCapabilitiesSource) {
    }
}
