// Stand-in for androidx.camera.core.impl.SurfaceConfig (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core.impl;

public final class SurfaceConfig {
    public static final Companion e = new Companion();
    public final ConfigType a;
    public final ConfigSize b;
    public final StreamUseCase c;

    public SurfaceConfig(ConfigType type, ConfigSize size, StreamUseCase streamUseCase) {
        this.a = type;
        this.b = size;
        this.c = streamUseCase;
    }

    public static final class Companion {
        /** A config of the type and size with the default stream use case. */
        public static SurfaceConfig b(Companion companion, ConfigType type, ConfigSize size) {
            return new SurfaceConfig(type, size, StreamUseCase.DEFAULT);
        }
    }

    public enum ConfigType { PRIV, YUV, JPEG, JPEG_R, RAW }

    public enum ConfigSize { VGA, X_VGA, S720P_16_9, PREVIEW, S1080P_4_3, S1080P_16_9, S1440P_16_9, UHD, RECORD, MAXIMUM, MAXIMUM_4_3, MAXIMUM_16_9, ULTRA_MAXIMUM, NOT_SUPPORT }

    public enum StreamUseCase {
        DEFAULT(0L), PREVIEW(1L), STILL_CAPTURE(2L), VIDEO_RECORD(3L), PREVIEW_VIDEO_STILL(4L), VIDEO_CALL(5L);

        private final long value;

        StreamUseCase(long value) {
            this.value = value;
        }

        /** The camera2 stream use case value. */
        public long a() {
            return value;
        }
    }
}
