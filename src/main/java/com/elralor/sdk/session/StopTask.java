/*
 * Stops or tears down a SessionCore, depending on mode. Mode 0 releases everything the session
 * owns and ends in TERMINATED. Mode 1 stops the measurement unconditionally. Any other mode, as
 * posted by StartTask for the timed stop, stops it only while the session is still PROCESSING.
 */
package com.elralor.sdk.session;

import android.os.Handler;
import android.os.HandlerThread;

import com.elralor.sdk.ConsumerDispatchThread;
import com.elralor.sdk.DeviceSession;
import com.elralor.sdk.EventType;
import com.elralor.sdk.ManagedWorker;
import com.elralor.sdk.ProcessingEngine;
import com.elralor.sdk.SessionEvent2;
import com.elralor.sdk.api.session.SessionState;

public final class StopTask implements Runnable {
    public final int mode;
    public final SessionCore session;

    public StopTask(SessionCore sessionCore, int mode) {
        this.mode = mode;
        this.session = sessionCore;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SessionCore sessionCore = this.session;
                synchronized (sessionCore.stopLock) {
                    // Teardown runs once: a session already TERMINATING or TERMINATED returns
                    // without doing anything.
                    if (sessionCore.getState() != SessionState.TERMINATED && sessionCore.getState() != SessionState.TERMINATING) {
                        sessionCore.setState(SessionState.TERMINATING);
                        ConsumerDispatchThread consumerDispatchThread = sessionCore.deviceConsumers;
                        if (consumerDispatchThread != null) {
                            synchronized (consumerDispatchThread.lock) {
                                // The session is removed from the consumer list before the device
                                // is stopped and released, so it gets no more device data during
                                // teardown.
                                consumerDispatchThread.consumers.remove(sessionCore);
                            }
                            DeviceSession device = sessionCore.deviceConsumers.device;
                            device.stop();
                            device.release();
                        }
                        ProcessingEngine processingEngine = sessionCore.primaryOutput;
                        if (processingEngine != null) {
                            // The listener is cleared before terminate, so the engine has no
                            // session to call back while it shuts down.
                            processingEngine.setListener(null);
                            sessionCore.primaryOutput.terminate();
                        }
                        ProcessingEngine secondaryEngine = sessionCore.secondaryOutput;
                        if (secondaryEngine != null) {
                            secondaryEngine.terminate();
                        }
                        ManagedWorker managedWorker = sessionCore.processor;
                        if (managedWorker != null) {
                            managedWorker.terminate();
                        }
                        // Pending messages are removed before the processing thread's looper is
                        // quit.
                        Handler handler = sessionCore.sessionHandler;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                            sessionCore.sessionHandler = null;
                        }
                        HandlerThread handlerThread = sessionCore.processingThread;
                        if (handlerThread != null) {
                            handlerThread.quit();
                            sessionCore.processingThread = null;
                        }
                        sessionCore.primaryOutput = null;
                        sessionCore.secondaryOutput = null;
                        sessionCore.processor = null;
                        sessionCore.deviceConsumers = null;
                        // Removing these callbacks cancels any timed StopTask that StartTask
                        // posted for a running measurement.
                        Handler delayedStopHandler = sessionCore.handler;
                        if (delayedStopHandler != null) {
                            delayedStopHandler.removeCallbacksAndMessages(null);
                        }
                        sessionCore.handler = null;
                        // TERMINATED is set before SESSION_TERMINATED is sent, so listeners of
                        // that event already see the final state.
                        sessionCore.setState(SessionState.TERMINATED);
                        sessionCore.eventSink.dispatch(new SessionEvent2(EventType.SESSION_TERMINATED));
                        return;
                    }
                    return;
                }
            case 1:
                this.session.stopMeasurement();
                return;
            default:
                if (this.session.getState() == SessionState.PROCESSING) {
                    this.session.stopMeasurement();
                    return;
                }
                return;
        }
    }
}
