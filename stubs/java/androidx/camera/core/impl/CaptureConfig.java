// Stand-in for androidx.camera.core.impl.CaptureConfig (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core.impl;

import java.util.Map;

public final class CaptureConfig {
    public static final Config.Option f = new Config.Option("camerax.core.captureConfig.rotation");
    public static final Config.Option g = new Config.Option("camerax.core.captureConfig.jpegQuality");
    public final Config b;

    public CaptureConfig(Map<Config.Option, Object> options) {
        this.b = (option, defaultValue) -> options.containsKey(option) ? options.get(option) : defaultValue;
    }
}
