/*
 * Posts each event to a looper thread started in the constructor, so the sender never waits for
 * the listener. The task built from code 23, this notifier and the event runs on that thread, in
 * posting order.
 */
package com.elralor.sdk;

import android.os.Handler;
import android.os.HandlerThread;

import com.elralor.sdk.api.session.SessionInfoListener;

/**
 * Hands WARNING and ERROR events to the listener on a dedicated looper thread; other types are
 * dropped there.
 */
public class SessionInfoNotifier implements EventListener {
    public final SessionInfoListener listener;
    public final Handler handler;

    public SessionInfoNotifier(SessionInfoListener listener) {
        HandlerThread handlerThread = new HandlerThread("session_info_thread");
        this.listener = listener;
        // The thread is started before getLooper is called, because getLooper waits for that
        // thread's looper to exist.
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public final void onEvent(SessionEvent2 event) {
        handler.post(new SdkTaskRunner(23, this, event));
    }
}
