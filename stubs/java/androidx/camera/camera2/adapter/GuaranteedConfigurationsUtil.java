// Stand-in for androidx.camera.camera2.adapter.GuaranteedConfigurationsUtil (AndroidX camera-camera2 pipe adapter, AAR
// only); not the real library.
package androidx.camera.camera2.adapter;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import java.util.ArrayList;
import java.util.List;

public final class GuaranteedConfigurationsUtil {
    private GuaranteedConfigurationsUtil() {
    }

    /** The PRIV and YUV pairs of a first surface of one size with a second of another. */
    public static List<SurfaceCombination> a(SurfaceConfig.ConfigSize first, SurfaceConfig.ConfigSize second) {
        List<SurfaceCombination> combinations = new ArrayList<>();
        for (SurfaceConfig.ConfigType type : new SurfaceConfig.ConfigType[] {SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigType.YUV}) {
            SurfaceCombination combination = new SurfaceCombination();
            combination.a(SurfaceConfig.Companion.b(SurfaceConfig.e, SurfaceConfig.ConfigType.PRIV, first));
            combination.a(SurfaceConfig.Companion.b(SurfaceConfig.e, type, second));
            combinations.add(combination);
        }
        return combinations;
    }
}
