// Stand-in for androidx.camera.core.internal.CameraUseCaseAdapter (AndroidX camera-core, AAR only); not the real
// library.
package androidx.camera.core.internal;

import androidx.camera.core.impl.UseCaseConfig;

public final class CameraUseCaseAdapter {
    public static final class ConfigPair {
        public final UseCaseConfig<?> a;
        public final UseCaseConfig<?> b;

        public ConfigPair(UseCaseConfig<?> extendedConfig, UseCaseConfig<?> cameraConfig) {
            this.a = extendedConfig;
            this.b = cameraConfig;
        }
    }
}
