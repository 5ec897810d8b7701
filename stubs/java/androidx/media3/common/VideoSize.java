// Stand-in for androidx.media3.common.VideoSize (Media3); not the real library.
package androidx.media3.common;

public final class VideoSize {
}
