// Stand-in for androidx.media3.exoplayer.audio.a (Media3); not the real library.
package androidx.media3.exoplayer.audio;

import androidx.media3.common.util.ListenerSet;

/** A listener event built with an int; which listener call it makes is not known, so it makes none. */
public final class a implements ListenerSet.Event<Object> {
    public final int b;

    public a(int kind) {
        this.b = kind;
    }

    @Override
    public void invoke(Object listener) {
    }
}
