package com.elralor.sdk.processing;

import com.elralor.sdk.SdkResultListener;
import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.alerts.ErrorData;

/**
 * Mode 0 takes tasks from the owner's messageQueue until it gets a shutdown task. Any other mode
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
        switch (mode) {
            case 0: { // task queue worker
                final var _this = this.owner;
                final var session = _this.driver;
                final var driverLock = SignalProcessor.driverLock;
                while (true) {
                    try {

                        // Blocks until a task arrives. An interrupt is caught at the bottom of the
                        // loop and waiting resumes, so only a shutdown task ends this thread.
                        final var task = _this.messageQueue.take();
                        final var batch = task.batch;
                        final var resultQueue = task.resultQueue;
                        final var sample = task.sample;

                        final var shouldTerminate = task.shutdown;
                        if (shouldTerminate) {
                            // Task Terminate
                            return;
                        }

                        // A reply is put in every branch, including on HealthMonitorException, so
                        // the caller blocked in processSample always wakes.
                        if (sample != null) {
                            // Task ProcessSample(Request r, LinkedBlockingQueue<CoreProcessResult> result)
                            try {
                                driverLock.acquire();
                                CoreProcessResult response = session.process(sample);
                                driverLock.release();
                                if (response == null) {
                                    // LinkedBlockingQueue rejects null, so a null response becomes
                                    // the Empty instance.
                                    response = CoreProcessResult.Empty.INSTANCE;
                                }
                                resultQueue.put(response);
                            } catch (HealthMonitorException e) {
                                // The permit was acquired before the driver call threw, so it is
                                // given back here.
                                driverLock.release();
                                SdkResultListener listener = _this.listener;
                                if (listener != null)
                                    listener.onError(new ErrorData(e.getDomain(), e.getErrorCode()), _this);
                                resultQueue.put(CoreProcessResult.Empty.INSTANCE);
                            }
                            continue;
                        }

                        // A task with no sample, no batch and no shutdown flag is skipped.
                        if (batch == null) {
                            continue;
                        }
                        // Task Process(PpgData measurement)
                        try {
                            driverLock.acquire();
                            session.processPpgData(batch);
                            driverLock.release();
                        } catch (HealthMonitorException e) {
                            driverLock.release();
                            SdkResultListener listener = _this.listener;
                            if (listener != null)
                                listener.onError(new ErrorData(e.getDomain(), e.getErrorCode()), _this);
                        }


                    } catch (InterruptedException ignored) {
                    }
                }
            }
            // Runs for any mode other than 0. Case 0 never falls through, because its loop only
            // exits by return.
            default: { // message polling during processing
                final var _this = this.owner;
                while (true) {
                    ProcessingState stateTemp;
                    synchronized(_this.stateLock) {
                        stateTemp = _this.state;
                    }
                    // Polling continues through STOPPING, so messages produced during stop() are
                    // still handled.
                    if (stateTemp == ProcessingState.IDLE) {
                        // Processing has ended
                        return;
                    }
                    CoreMessage m;
                    m = _this.driver.pollMessage();
                    // Null means no message is waiting; the loop checks the state again.
                    if (m == null) {
                        continue;
                    }
                    // Listener callbacks for warnings, errors and vital signs run on this polling
                    // thread.
                    boolean interrupt = _this.handleMessage(m);
                    if (interrupt) {
                        return;
                    }

                }
            }

        }
    }
}
