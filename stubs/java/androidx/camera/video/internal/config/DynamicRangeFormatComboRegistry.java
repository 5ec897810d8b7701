// Stand-in for androidx.camera.video.internal.config.DynamicRangeFormatComboRegistry (AndroidX camera-video, AAR only);
// not the real library.
package androidx.camera.video.internal.config;

import java.util.Arrays;
import java.util.List;
import kotlin.Lazy;

public final class DynamicRangeFormatComboRegistry {
    public static final String b = "video/hevc";
    public static final String c = "video/x-vnd.on2.vp9";
    public static final String d = "audio/opus";
    public static final String e = "video/dolby-vision";
    public static final String f = "video/av01";
    public static final String g = "video/avc";
    /** The audio MIME types of the MPEG-4 container. */
    public static final Lazy<List<String>> i = kotlin.LazyKt.lazy(() -> Arrays.asList("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb"));

    private DynamicRangeFormatComboRegistry() {
    }

    /** The audio MIME types of the MPEG-4 container. */
    public static List<String> a() {
        return i.getValue();
    }

    /** The audio MIME types of the WebM container. */
    public static List<String> b() {
        return Arrays.asList("audio/vorbis", d);
    }
}
