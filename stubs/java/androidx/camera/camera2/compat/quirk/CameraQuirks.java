// Stand-in for androidx.camera.camera2.compat.quirk.CameraQuirks (AndroidX camera-camera2 pipe adapter, AAR only); not
// the real library.
package androidx.camera.camera2.compat.quirk;

import androidx.camera.core.impl.Quirks;

public final class CameraQuirks {
    private final Quirks quirks;

    public CameraQuirks(Quirks quirks) {
        this.quirks = quirks;
    }

    /** The camera's quirks. */
    public Quirks a() {
        return quirks;
    }
}
