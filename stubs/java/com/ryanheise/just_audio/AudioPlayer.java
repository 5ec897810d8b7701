// Stand-in for the just_audio plugin's AudioPlayer; not the real library. It plays nothing; it
// keeps its context and counts the renderer ticks its observer hands it.
package com.ryanheise.just_audio;

import android.content.Context;
import java.util.Random;

public class AudioPlayer {
    /** The plugin's shared random source. */
    public static final Random Q = new Random();

    public final Context a;
    private int ticks;

    public AudioPlayer(Context context) {
        this.a = context;
    }

    /** Whether the player is set up to take a tick. */
    public boolean l0() {
        return a != null;
    }

    /** Takes one tick from the observer renderer. */
    public void p() {
        ticks++;
    }

    /** The renderer the player adds to the default ones to observe playback. */
    public class ObserverRenderer implements androidx.media3.exoplayer.Renderer {
        public final AudioPlayer this$0 = AudioPlayer.this;
    }
}
