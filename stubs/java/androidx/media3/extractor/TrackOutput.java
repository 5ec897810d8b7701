// Stand-in for androidx.media3.extractor.TrackOutput (Media3); not the real library.
// A track's output: its format, then each sample's bytes followed by the sample's time and flags.
package androidx.media3.extractor;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;

public interface TrackOutput {
    void format(Format format);

    /** Takes the next length bytes of data as the current sample's. */
    void sampleData(ParsableByteArray data, int length);

    /** Ends a sample of size bytes, written offset bytes ago, at timeUs; flags 1 marks a key frame. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    /** Encryption of a sample (captions are written clear, with none). */
    final class CryptoData {
    }
}
