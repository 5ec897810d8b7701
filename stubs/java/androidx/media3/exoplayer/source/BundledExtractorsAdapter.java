// Stand-in for androidx.media3.exoplayer.source.BundledExtractorsAdapter (Media3); not the real
// library: it keeps the extractors it is given and extracts nothing.
package androidx.media3.exoplayer.source;

import androidx.media3.extractor.ExtractorsFactory;

public final class BundledExtractorsAdapter implements ProgressiveMediaExtractor {
    public final ExtractorsFactory extractorsFactory;

    public BundledExtractorsAdapter(ExtractorsFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }
}
