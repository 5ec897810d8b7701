// Stand-in for androidx.media3.common.audio.AudioManagerCompat (Media3); not the real library.
package androidx.media3.common.audio;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagerCompat {
    public static AudioManager a;

    /** The process-wide audio manager, taken from the first context asked with. */
    public static synchronized AudioManager a(Context context) {
        if (a == null) {
            a = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
        return a;
    }
}
