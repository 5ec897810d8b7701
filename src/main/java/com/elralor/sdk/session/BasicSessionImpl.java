/*
 * Session implementation over SessionCore whose state read is guarded by the inherited stateLock
 * and whose posture-check calls do nothing. Termination runs StopTask on a short-lived
 * HandlerThread rather than on the caller's thread.
 */
package com.elralor.sdk.session;

import android.os.Handler;
import android.os.HandlerThread;

import com.elralor.sdk.ConsumerDispatchThread;
import com.elralor.sdk.EventBus;
import com.elralor.sdk.ManagedWorker;
import com.elralor.sdk.ProcessingEngine;
import com.elralor.sdk.StartCheck;
import com.elralor.sdk.PpgSessionConfig;
import com.elralor.sdk.api.session.Session;
import com.elralor.sdk.api.session.SessionState;

class BasicSessionImpl extends SessionCore implements Session {

    public BasicSessionImpl(ConsumerDispatchThread consumerDispatchThread, ProcessingEngine primaryOutput, ProcessingEngine secondaryOutput, ManagedWorker managedWorker, EventBus dispatcher, StartCheck releasable, PpgSessionConfig config) {
        super(consumerDispatchThread, primaryOutput, secondaryOutput, managedWorker, dispatcher, releasable, config);
    }

    @Override
    public final SessionState getState() {
        // Reading under stateLock sees the value most recently written under the same lock by any
        // other thread.
        synchronized (stateLock) {
            return state;
        }
    }
    @Override
    public final void startPostureCheck() {
    }

    @Override
    public final void stopPostureCheck() {
    }

    @Override
    public final void terminate() {
        // A new thread is made on each call; start() must come before getLooper(), which returns
        // null for a thread that is not alive.
        final HandlerThread sessionHandlerThread = new HandlerThread("terminate_thread");
        sessionHandlerThread.start();

        Handler handler = new Handler(sessionHandlerThread.getLooper());
        // Calling quitSafely right after the post still lets this already-queued StopTask run, so
        // terminate returns without waiting for the stop to complete.
        handler.post(new StopTask(this, 0));
        // The thread ends once the task has run.
        sessionHandlerThread.quitSafely();
    }
}
