// Stand-in for androidx.media3.exoplayer.metadata.MetadataOutput (Media3); not the real library.
package androidx.media3.exoplayer.metadata;

public interface MetadataOutput {
}
