// Stand-in for androidx.media3.extractor.mp4.FragmentedMp4Extractor (Media3); not the real library.
package androidx.media3.extractor.mp4;

import androidx.media3.extractor.TrackOutput;

public final class FragmentedMp4Extractor {
    public TrackOutput[] L = new TrackOutput[0];
}
