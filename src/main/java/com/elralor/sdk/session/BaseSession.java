/*
 * Gives the PPG session its public surface on top of SessionCore: it reads the state under the
 * shared stateLock, does termination on a separate thread, and accepts posture-check calls without
 * doing anything.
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

class BaseSession extends SessionCore implements Session {
    @Override
    public final void terminate() {

        // Each call creates its own thread to run StopTask with argument 0, so terminate returns
        // before the stop work runs.
        HandlerThread handlerThread = new HandlerThread("terminate_thread");
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        handler.post(new StopTask(this, 0));
        // The thread ends once the task has run.
        handlerThread.quitSafely();

    }


    @Override
    public final SessionState getState() {
        // Locking on stateLock orders this read after any setState still in progress.
        synchronized (super.stateLock) {
            return super.state;
        }
    }

    @Override
    public final void startPostureCheck() {}

    @Override
    public final void stopPostureCheck() {}

    public BaseSession(ConsumerDispatchThread consumerContext, ProcessingEngine primaryOutput, ProcessingEngine secondaryOutput,
                       ManagedWorker sensorMonitor, EventBus eventSink, StartCheck startChecks, PpgSessionConfig config) {
        super(consumerContext, primaryOutput, secondaryOutput, sensorMonitor, eventSink, startChecks, config);

    }
}
