// Stand-in for androidx.media3.common.audio.AudioBecomingNoisyManager (Media3); not the real library.
package androidx.media3.common.audio;

import android.content.BroadcastReceiver;
import android.content.Context;

/** Keeps the context and the receiver it registered there. */
public final class AudioBecomingNoisyManager {
    public final Context a;
    public final BroadcastReceiver b;

    public AudioBecomingNoisyManager(Context context, BroadcastReceiver receiver) {
        this.a = context;
        this.b = receiver;
    }
}
