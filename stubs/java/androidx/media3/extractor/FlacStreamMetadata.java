// Stand-in for androidx.media3.extractor.FlacStreamMetadata (Media3); not the real library.
package androidx.media3.extractor;

public final class FlacStreamMetadata {
    public int e;
    public long j;
}
