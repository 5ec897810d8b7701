/*
 * Listens for session events and moves each LICENSE_INFO event onto a dedicated background thread,
 * where an SdkTaskRunner built with this dispatcher and the event runs; all other event types are
 * ignored.
 */
package com.elralor.sdk;

import android.os.Handler;
import android.os.HandlerThread;

import com.elralor.sdk.api.session.SessionInfoListener;

public class LicenseInfoDispatcher implements EventListener {
    public final SessionInfoListener listener;
    public final Handler worker;

    public LicenseInfoDispatcher(SessionInfoListener sessionInfoListener) {
        HandlerThread handlerThread = new HandlerThread("license_info_thread");
        this.listener = sessionInfoListener;
        // The thread has to be started before getLooper is called, because HandlerThread.getLooper
        // returns null for a thread that is not alive.
        handlerThread.start();
        this.worker = new Handler(handlerThread.getLooper());
    }

    @Override // com.elralor.sdk.EventListener
    public final void onEvent(SessionEvent2 sessionEvent2) {
        if (sessionEvent2.type == EventType.LICENSE_INFO) {
            // With a single Handler thread, license events are processed one at a time in the
            // order they arrive.
            this.worker.post(new SdkTaskRunner(28, this, sessionEvent2));
        }
    }
}
