// Stand-in for androidx.media3.extractor.ExtractorsFactory (Media3); not the real library.
package androidx.media3.extractor;

public interface ExtractorsFactory {
}
