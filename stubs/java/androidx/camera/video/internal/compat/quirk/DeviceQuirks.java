// Stand-in for androidx.camera.video.internal.compat.quirk.DeviceQuirks (AndroidX camera-video, AAR only); not the real
// library.
package androidx.camera.video.internal.compat.quirk;

import androidx.camera.core.impl.Quirks;
import java.util.Collections;

public final class DeviceQuirks {
    private DeviceQuirks() {
    }

    /** The quirks of this device: none. */
    public static Quirks getAll() {
        // No quirks ever in this stub, unlike camera-video, which loads the quirks that match the
        // running device.
        return new Quirks(Collections.emptyList());
    }
}
