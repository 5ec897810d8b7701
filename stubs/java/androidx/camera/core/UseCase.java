// Stand-in for androidx.camera.core.UseCase (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core;

import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.UseCaseConfig;

public class UseCase {
    /** The current config. */
    public UseCaseConfig<?> i;

    public UseCase(UseCaseConfig<?> config) {
        this.i = config;
    }

    /** Merges the extended config over the default one; the current config when neither is given. */
    public UseCaseConfig<?> r(CameraInfoInternal cameraInfo, UseCaseConfig<?> extendedConfig, UseCaseConfig<?> defaultConfig) {
        // Picks one config whole instead of merging options as CameraX does.
        if (extendedConfig != null) {
            return extendedConfig;
        }
        return defaultConfig != null ? defaultConfig : i;
    }
}
