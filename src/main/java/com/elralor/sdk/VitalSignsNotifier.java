/*
 * Moves session events off the caller's thread. Each notifier starts its own looper thread in the
 * constructor, and onEvent only queues the event on it, so the listener is called on that thread,
 * one event at a time, in arrival order.
 */
package com.elralor.sdk;

import android.os.Handler;
import android.os.HandlerThread;

import com.elralor.sdk.api.vital_signs.VitalSign;
import com.elralor.sdk.api.vital_signs.VitalSignsListener;

/**
 * Hands VITAL_SIGN and FINAL_RESULTS events to the listener on a dedicated looper thread. Final
 * results reach it only when the measurement ended without an error code.
 */
public class VitalSignsNotifier implements EventListener {
    public final VitalSignsListener listener;
    public final Handler handler;

    public VitalSignsNotifier(VitalSignsListener listener) {
        HandlerThread handlerThread = new HandlerThread("vital_signs_thread");
        this.listener = listener;
        // The thread must be started before getLooper is called, because an unstarted
        // HandlerThread has no looper to give.
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public final void onEvent(SessionEvent2 event) {
        // Returns at once; the listener runs later on the looper thread.
        handler.post(new SdkTaskRunner(29, this, event));
    }
}
