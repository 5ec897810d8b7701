// Stand-in for androidx.camera.video.internal.config.FormatComboRegistry (AndroidX camera-video, AAR only); not the real
// library. For each container, the video MIME types and the audio MIME types that go with them.
package androidx.camera.video.internal.config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FormatComboRegistry {
    public final Map<Integer, Map<String, List<String>>> containers;

    @SuppressWarnings("unchecked")
    public FormatComboRegistry(Map containers) {
        this.containers = containers;
    }

    public static final class Builder {
        public final LinkedHashMap a = new LinkedHashMap();

        public static final class ContainerScope {
            public final int container;
            private final Map<String, List<String>> formats;

            @SuppressWarnings("unchecked")
            public ContainerScope(int container, Map formats) {
                this.container = container;
                this.formats = formats;
            }

            /** Adds the video MIME types, each with the audio MIME types. */
            public void a(List<String> videoMimeTypes, List<String> audioMimeTypes) {
                for (String videoMimeType : videoMimeTypes) {
                    formats.put(videoMimeType, audioMimeTypes);
                }
            }
        }
    }
}
