/*
 * Moves event handling off the publisher's thread. Each event is posted to a handler on a thread
 * this notifier starts, where an SdkTaskRunner of kind 15 does the work.
 */
package com.elralor.sdk;

import android.os.Handler;
import android.os.HandlerThread;

import com.elralor.sdk.api.fall_detection.FallDetectionListener;

/**
 * Hands FALL_DETECTED events to the listener on a dedicated looper thread.
 */
public class FallDetectionNotifier implements EventListener {
    public final FallDetectionListener listener;
    public final Handler handler;

    public FallDetectionNotifier(FallDetectionListener listener) {
        HandlerThread handlerThread = new HandlerThread("fall_detection_thread");
        this.listener = listener;
        // The thread is started before getLooper is called, because getLooper returns null for a
        // thread that was never started.
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public final void onEvent(SessionEvent2 event) {
        // Posts and returns at once; events run one after another, in posting order, on the single
        // looper thread.
        handler.post(new SdkTaskRunner(15, this, event));
    }
}
