// Stand-in for androidx.media3.extractor.ts.SeiReader (Media3); not the real library.
package androidx.media3.extractor.ts;

import androidx.media3.extractor.TrackOutput;

public final class SeiReader {
    public TrackOutput[] b = new TrackOutput[0];
}
