/*
 * Runs one of two background loops for a SignalProcessor, picked by mode. Mode 0 forwards queued
 * samples and PPG batches to the shared driver under the static driverLock, replies to samples
 * through each item's result queue, and reports driver errors to the listener. Mode 1 reads the
 * owner's state under stateLock, polls driver messages and hands them to handleMessage.
 */
package com.elralor.sdk.processing;

import com.elralor.sdk.SdkResultListener;
import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.alerts.ErrorData;

/**
 * Mode 0 takes tasks from the owner's workQueue until it gets a shutdown task. Any other mode
 * polls driver messages until the state is IDLE or handleMessage returns true.
 */
public final class ProcessingWorker implements Runnable {
    public final int mode;
    public final SignalProcessor owner;

    // mode 0 - task queue worker; mode 1 - message polling during processing
    public ProcessingWorker(SignalProcessor owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Case 0 never falls into default: its loop leaves run only through return.
        switch (mode) {
            case 0: { // task queue worker
                final var driver = owner.driver;
                final var driverLock = SignalProcessor.driverLock;
                while (true) {
                    try {

                        // An interrupt while waiting is swallowed by the outer catch and the loop
                        // waits again, so only a shutdown item stops this thread.
                        final var task = owner.workQueue.take();
                        final var batch = task.batch;
                        final var resultQueue = task.resultQueue;
                        final var sample = task.sample;

                        if (task.shutdown) {
                            // Task Terminate
                            return;
                        }

                        if (sample != null) {
                            // Task ProcessSample(Request r, LinkedBlockingQueue<CoreProcessResult> result)
                            try {
                                // The permit must be given back on both the success and error
                                // paths, or startSession, stop and later tasks would block on
                                // acquire forever.
                                driverLock.acquire();
                                CoreProcessResult response = driver.process(sample);
                                driverLock.release();
                                // processSample waits in take on this queue, so something is
                                // always put: Empty for a null response here and for a driver
                                // error below.
                                if (response == null) {
                                    response = CoreProcessResult.Empty.INSTANCE;
                                }
                                resultQueue.put(response);
                            } catch (HealthMonitorException e) {
                                driverLock.release();
                                SdkResultListener listener = owner.listener;
                                if (listener != null)
                                    listener.onError(new ErrorData(e.getDomain(), e.getErrorCode()), owner);
                                resultQueue.put(CoreProcessResult.Empty.INSTANCE);
                            }
                            continue;
                        }

                        if (batch == null) {
                            continue;
                        }
                        // Task Process(PpgData measurement)
                        try {
                            // Batches get no reply; the enqueuing caller has already returned, and
                            // failures reach only the listener.
                            driverLock.acquire();
                            driver.processPpgData(batch);
                            driverLock.release();
                        } catch (HealthMonitorException e) {
                            driverLock.release();
                            SdkResultListener listener = owner.listener;
                            if (listener != null)
                                listener.onError(new ErrorData(e.getDomain(), e.getErrorCode()), owner);
                        }


                    } catch (InterruptedException ignored) {
                    }
                }
            }
            default: { // message polling during processing
                while (true) {
                    ProcessingState currentState;
                    synchronized(owner.stateLock) {
                        currentState = owner.state;
                    }
                    if (currentState == ProcessingState.IDLE) {
                        // Processing has ended
                        return;
                    }
                    CoreMessage m;
                    m = owner.driver.pollMessage();
                    // With no message the loop goes straight back to the state check, so an IDLE
                    // set by stop ends it even while the driver is silent.
                    if (m == null) {
                        continue;
                    }
                    // A true result ends the thread without waiting for IDLE.
                    if (owner.handleMessage(m)) {
                        return;
                    }

                }
            }

        }
    }
}
