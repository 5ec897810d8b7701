// Stand-in for androidx.media3.extractor.TrackOutput (Media3); not the real library.
package androidx.media3.extractor;

import androidx.media3.common.Format;

public interface TrackOutput {
    void format(Format format);
}
