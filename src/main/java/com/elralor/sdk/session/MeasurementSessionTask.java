/*
 * A Runnable that holds a session and a mode and, when run, stops or tears down that session.
 * Teardown runs under the session's taskLock in a fixed order. First, frames stop arriving from
 * the camera. Then the processing thread, orientation sensor and engine are shut down, the worker
 * is terminated and any pending timed stop is cancelled. Only then is the state TERMINATED and
 * SESSION_TERMINATED dispatched. The stop modes call stopInternal without taking taskLock.
 */
package com.elralor.sdk.session;

import android.os.Handler;

import com.elralor.sdk.CameraConsumers;
import com.elralor.sdk.EventType;
import com.elralor.sdk.OrientationListener;
import com.elralor.sdk.ProcessingEngine;
import com.elralor.sdk.SessionEvent2;
import com.elralor.sdk.api.session.SessionState;

/**
 * The camera session's counterpart of StopTask. Mode 0 terminates the session, mode 1 stops the
 * measurement, any other mode is the timed stop and acts only while PROCESSING.
 */
public final class MeasurementSessionTask implements Runnable {
    public final MeasurementSession session;
    public final int mode;

    public MeasurementSessionTask(MeasurementSession session, int mode) {
        this.session = session;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                terminate();
                return;
            case 1:
                session.stopInternal();
                return;
            default:
                if (session.getState() == SessionState.PROCESSING) {
                    session.stopInternal();
                }
        }
    }

    private void terminate() {
        synchronized (session.taskLock) {
            // Terminating twice is a no-op.
            if (session.getState() == SessionState.TERMINATED || session.getState() == SessionState.TERMINATING) {
                return;
            }
            // Set before any teardown, so a terminate reached again during it returns at the check
            // above. That holds on this thread, since the monitor is reentrant, and on another
            // thread once the lock is free.
            session.setState(SessionState.TERMINATING);
            // Read once into a local, so the lock, removal, close and quit below all act on the
            // same owner before the field is cleared.
            CameraConsumers owner = session.sessionOwner;
            if (owner != null) {
                // Detached before the camera closes, so no further frames reach this session.
                synchronized (owner.lock) {
                    owner.consumers.remove(session);
                }
                owner.camera.close();
                // The consumers' thread ends with the session that created it.
                owner.handler.getLooper().quitSafely();
                session.sessionOwner = null;
            }
            // A null token removes every pending callback and message, so queued work is dropped
            // before the thread is told to quit.
            session.processingHandler.removeCallbacksAndMessages(null);
            session.imageProcessingThread.quit();
            if (session.orientationSource != null) {
                // The field is cast, so anything other than an OrientationListener throws
                // ClassCastException here.
                OrientationListener listener = (OrientationListener) session.orientationSource;
                synchronized (listener.lock) {
                    // registered is checked and cleared under the listener's own lock, so
                    // unregisterListener runs at most once per registration.
                    if (listener.registered) {
                        listener.sensorManager.unregisterListener(listener);
                        listener.registered = false;
                    }
                }
            }
            ProcessingEngine engine = session.engine;
            if (engine != null) {
                // Detached first, so the engine cannot call back into a terminating session.
                engine.setListener(null);
                engine.terminate();
                session.engine = null;
            }
            session.worker.terminate();
            Handler handler = session.handler;
            if (handler != null) {
                // Cancels a timed stop that is still pending.
                handler.removeCallbacksAndMessages(null);
                session.handler = null;
            }
            // Set only after every resource above is released, and the event is dispatched while
            // taskLock is still held.
            session.setState(SessionState.TERMINATED);
            session.eventBus.dispatch(new SessionEvent2(EventType.SESSION_TERMINATED));
        }
    }
}
