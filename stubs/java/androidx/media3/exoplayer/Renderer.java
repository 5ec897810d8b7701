// Stand-in for androidx.media3.exoplayer.Renderer (Media3); not the real library.
package androidx.media3.exoplayer;

public interface Renderer {
}
