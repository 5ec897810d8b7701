// Stand-in for androidx.camera.core.impl.SurfaceCombination (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceCombination {
    public final List<SurfaceConfig> configs = new ArrayList<>();

    /** Adds a surface config. */
    public boolean a(SurfaceConfig config) {
        return configs.add(config);
    }
}
