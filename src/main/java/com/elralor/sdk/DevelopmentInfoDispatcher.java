package com.elralor.sdk;

import android.os.Handler;
import android.os.HandlerThread;

import com.elralor.sdk.session.DevelopmentListener;

public class DevelopmentInfoDispatcher implements EventListener {
    public final DevelopmentListener listener;

    public final Handler handler;
    public DevelopmentInfoDispatcher(DevelopmentListener listener) {
        HandlerThread handlerThread = new HandlerThread("development_info_thread");
        this.listener = listener;
        // The thread is started before getLooper(), which returns null for a thread that is not
        // yet alive.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }
    @Override
    public final void onEvent(SessionEvent2 event) {
        // Posting moves listener delivery onto the dedicated thread, so this call does not wait,
        // and events run in posting order.
        handler.post(new DispatchRunnable(0, this, event));
    }
}
