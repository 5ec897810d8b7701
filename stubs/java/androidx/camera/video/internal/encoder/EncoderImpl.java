// Stand-in for androidx.camera.video.internal.encoder.EncoderImpl (AndroidX camera-video, AAR only); not the real
// library.
package androidx.camera.video.internal.encoder;

import android.util.Range;

public class EncoderImpl {
    /** The range of no presentation time. */
    public static final Range<Long> G = new Range<>(Long.MAX_VALUE, Long.MAX_VALUE);
    public long pausedDurationUs;

    /** The presentation time with the paused durations taken out. */
    public long o(long presentationTimeUs) {
        return presentationTimeUs - pausedDurationUs;
    }
}
