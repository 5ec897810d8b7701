// Stand-in for androidx.media3.exoplayer.audio.AudioOutputProvider (Media3); not the real library.
package androidx.media3.exoplayer.audio;

public interface AudioOutputProvider {

    interface Listener {
    }
}
