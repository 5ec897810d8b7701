/*
 * A Media3 ListenerSet event that calls e with the stored flag on each Player.Listener it is
 * invoked for. An argument of any other type throws ClassCastException.
 */
package com.elralor.sdk;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlayerListenerEvent implements ListenerSet.Event {
    public final boolean flag;

    public PlayerListenerEvent(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).e(this.flag);
    }
}
