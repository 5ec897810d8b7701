// Stand-in for androidx.media3.common.Metadata (Media3); not the real library.
package androidx.media3.common;

public final class Metadata {
}
