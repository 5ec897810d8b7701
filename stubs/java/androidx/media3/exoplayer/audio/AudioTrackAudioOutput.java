// Stand-in for androidx.media3.exoplayer.audio.AudioTrackAudioOutput (Media3); not the real library.
package androidx.media3.exoplayer.audio;

import java.util.concurrent.ExecutorService;

/** The lock, executor and pending count shared by audio track releases. */
public final class AudioTrackAudioOutput {
    public static final Object p = new Object();
    public static ExecutorService q;
    public static int r;
}
