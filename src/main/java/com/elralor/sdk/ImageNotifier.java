/*
 * Moves IMAGE event delivery off the sender's thread. The constructor starts a looper thread of
 * its own, and onEvent only posts a task built from code 27, this notifier and the event. The
 * sender therefore returns at once, and events run on the handler thread in the order they were
 * posted.
 */
package com.elralor.sdk;

import android.os.Handler;
import android.os.HandlerThread;

import com.elralor.sdk.api.images.ImageListener;

/**
 * Hands IMAGE events to the listener on a dedicated looper thread.
 */
public class ImageNotifier implements EventListener {
    public final ImageListener listener;
    public final Handler handler;

    public ImageNotifier(ImageListener listener) {
        HandlerThread handlerThread = new HandlerThread("image_thread");
        this.listener = listener;
        // The thread must be started before getLooper is called, because getLooper waits for that
        // thread's looper to exist.
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public final void onEvent(SessionEvent2 event) {
        handler.post(new SdkTaskRunner(27, this, event));
    }
}
