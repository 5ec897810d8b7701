/*
 * Adds posture checks to a MeasurementSession: startPostureCheck moves a READY session into
 * POSTURE_CHECK, and stopPostureCheck leaves it through resetPostureCheck. Each call rejects the
 * wrong state with a SESSION error. Termination runs a MeasurementSessionTask on a short-lived
 * thread instead of blocking the caller.
 */
package com.elralor.sdk.session;

import android.os.Handler;
import android.os.HandlerThread;

import com.elralor.sdk.CameraConsumers;
import com.elralor.sdk.EventBus;
import com.elralor.sdk.GyroscopeMonitor;
import com.elralor.sdk.ManagedWorker;
import com.elralor.sdk.ProcessingEngine;
import com.elralor.sdk.StartCheck;
import com.elralor.sdk.CameraSessionConfig;
import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.session.Session;
import com.elralor.sdk.api.session.SessionState;

/**
 * Session implementation that supports posture checks.
 */
class PostureSession extends MeasurementSession implements Session {
    @Override
    public final void startPostureCheck() {
        // Only a READY session may start a check; any other state, including one already in
        // POSTURE_CHECK, raises error 6006.
        if (this.getState() != SessionState.READY) {
            throw new HealthMonitorException("SESSION", 6006);
        }
        // Through setState this also installs processingListener, so frames go through the engine
        // during the check.
        this.setState(SessionState.POSTURE_CHECK);
    }

    @Override
    public final void stopPostureCheck() {
        // Stopping requires a running check; otherwise error 6007 is raised and resetPostureCheck
        // is not called.
        if (this.getState() != SessionState.POSTURE_CHECK) {
            throw new HealthMonitorException("SESSION", 6007);
        }

       this.resetPostureCheck();
    }

    @Override
    public final void terminate() {

        // Each call creates its own thread, so terminate returns as soon as the task is queued.
        HandlerThread handlerThread = new HandlerThread("terminate_thread");
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        handler.post(new MeasurementSessionTask(this, 0));
        // The thread ends once the task has run.
        handlerThread.quitSafely();

    }


    public PostureSession(CameraConsumers cam, ProcessingEngine primaryOutput, ManagedWorker sensorMonitor,
                          EventBus eventSink, GyroscopeMonitor gyroscope, StartCheck startChecks, CameraConsumers torchController, CameraSessionConfig config) {
        super(cam, primaryOutput, sensorMonitor, eventSink, gyroscope, startChecks, torchController, config);

    }
}
