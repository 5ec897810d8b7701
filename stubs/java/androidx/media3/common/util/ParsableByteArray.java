// Stand-in for androidx.media3.common.util.ParsableByteArray (Media3); not the real library.
package androidx.media3.common.util;

public final class ParsableByteArray {
}
