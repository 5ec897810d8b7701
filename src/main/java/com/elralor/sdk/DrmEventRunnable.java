/*
 * When run, delivers one DRM session event to a listener, using the dispatcher's stored a and b.
 * The mode chooses between the listener's D and r callbacks.
 */
package com.elralor.sdk;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    public final int mode;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // The dispatcher's a and b are read when run() executes, not when the runnable is
                // built.
                listener.D(dispatcher.a, dispatcher.b);
                return;
            default:
                // Any mode other than 0 uses this callback.
                listener.r(dispatcher.a, dispatcher.b);
        }
    }
}
