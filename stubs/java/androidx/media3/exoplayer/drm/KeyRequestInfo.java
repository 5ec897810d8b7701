// Stand-in for androidx.media3.exoplayer.drm.KeyRequestInfo (Media3); not the real library.
package androidx.media3.exoplayer.drm;

public final class KeyRequestInfo {
}
