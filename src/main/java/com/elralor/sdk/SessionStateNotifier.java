/*
 * Posts each event to a looper thread started in the constructor, so the sender returns at once.
 * The task built from code 24, this notifier and the event runs there, in posting order. The
 * listener has the same type that SessionInfoNotifier takes.
 */
package com.elralor.sdk;

import android.os.Handler;
import android.os.HandlerThread;

import com.elralor.sdk.api.session.SessionInfoListener;
import com.elralor.sdk.api.session.SessionState;

/**
 * Hands SESSION_STATE events to the listener on a dedicated looper thread.
 */
public class SessionStateNotifier implements EventListener {
    public final SessionInfoListener listener;
    public final Handler handler;

    public SessionStateNotifier(SessionInfoListener listener) {
        HandlerThread handlerThread = new HandlerThread("session_state_thread");
        this.listener = listener;
        handlerThread.start();
        // The thread is started before getLooper is called, because getLooper waits for that
        // thread's looper to exist.
        this.handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public final void onEvent(SessionEvent2 event) {
        handler.post(new SdkTaskRunner(24, this, event));
    }
}
