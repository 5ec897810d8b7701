// Stand-in for androidx.media3.exoplayer.text.TextOutput (Media3); not the real library.
package androidx.media3.exoplayer.text;

public interface TextOutput {
}
