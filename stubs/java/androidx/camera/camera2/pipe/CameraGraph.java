// Stand-in for androidx.camera.camera2.pipe.CameraGraph (AndroidX camera-camera2-pipe, AAR only); not the real library.
package androidx.camera.camera2.pipe;

import java.util.Map;

public interface CameraGraph {
    final class OperatingMode {
        public static final int a = 0;
        /** The high-speed mode. */
        public static final int b = 1;

        private OperatingMode() {
        }
    }

    final class Config {
        public final int operatingMode;
        public final Object sessionConfig;
        public final Map<?, ?> streams;

        public Config(int operatingMode, Object sessionConfig, Map<?, ?> streams) {
            this.operatingMode = operatingMode;
            this.sessionConfig = sessionConfig;
            this.streams = streams;
        }
    }
}
