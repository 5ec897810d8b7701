/*
 * Hands vital-signs-enabled session events to a dedicated background thread, posting an
 * SdkTaskRunner for each and ignoring every other event type.
 */
package com.elralor.sdk;

import android.os.Handler;
import android.os.HandlerThread;

import com.elralor.sdk.api.session.SessionInfoListener;

public class VitalSignsEnabledListener implements EventListener {

    public final Handler handler;
    public final SessionInfoListener sessionInfoListener;

    public VitalSignsEnabledListener(SessionInfoListener sessionInfoListener) {
        HandlerThread handlerThread = new HandlerThread("enable_vital_signs_thread");
        this.sessionInfoListener = sessionInfoListener;
        // The thread must be started before getLooper is called, since getLooper returns null for
        // an unstarted thread and the Handler would get no looper.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public final void onEvent(SessionEvent2 sessionEvent2) {
        if (sessionEvent2.type == EventType.ENABLED_VITAL_SIGNS) {
            handler.post(
                    new SdkTaskRunner(7, this, sessionEvent2));
        }
    }
}
