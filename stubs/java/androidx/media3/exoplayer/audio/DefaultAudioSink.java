// Stand-in for androidx.media3.exoplayer.audio.DefaultAudioSink (Media3); not the real library.
package androidx.media3.exoplayer.audio;

public class DefaultAudioSink {
}
