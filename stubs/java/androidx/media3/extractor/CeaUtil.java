// Stand-in for androidx.media3.extractor.CeaUtil (Media3); not the real library.
package androidx.media3.extractor;

import androidx.media3.common.util.ParsableByteArray;

/** The caption parsing is not modelled: no CEA-608 samples are extracted or written. */
public final class CeaUtil {
    public static void a(long presentationTimeUs, ParsableByteArray seiBuffer, TrackOutput[] outputs) {
    }
}
