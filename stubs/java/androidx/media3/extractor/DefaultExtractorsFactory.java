// Stand-in for androidx.media3.extractor.DefaultExtractorsFactory (Media3); not the real library.
package androidx.media3.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
