/*
 * Drives a ProcessingSession across three threads. The caller's thread starts and stops
 * measurements and passes samples and batches through a one-slot queue to a worker thread that
 * lives as long as this object; each measurement also starts a polling thread that turns driver
 * messages into listener callbacks. The state field, guarded by stateLock, coordinates them:
 * PROCESSING lets the poller run, STOPPING keeps it running while final results are fetched, and
 * IDLE ends it. terminate comes last, shutting the worker down, joining both threads and releasing
 * the driver.
 */
package com.elralor.sdk.processing;

import com.elralor.sdk.FrameData;
import com.elralor.sdk.LongTransform;
import com.elralor.sdk.ProcessingEngine;
import com.elralor.sdk.ProcessingSession;
import com.elralor.sdk.AccelerometerSample;
import com.elralor.sdk.SdkResultListener;
import com.elralor.sdk.SdkUtils;
import com.elralor.sdk.DeviceInfo;
import com.elralor.sdk.MeasurementRequest;
import com.elralor.sdk.PpgSample;
import com.elralor.sdk.ProcessRequest;
import com.elralor.sdk.SumHolder;
import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.alerts.ErrorData;
import com.elralor.sdk.api.alerts.WarningData;
import com.elralor.sdk.api.vital_signs.VitalSignTypes;
import com.elralor.sdk.api.vital_signs.VitalSignsResults;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignOxygenSaturation;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignPulseRate;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignRespirationRate;
import com.elralor.sdk.internal.MeasurementFolder;
import com.elralor.sdk.session.EnabledVitalSigns;

import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

class SignalProcessor implements ProcessingEngine {
    public String sessionTag;
    public EnabledVitalSigns enabledSigns;
    public final ProcessingSession driver;
    public final Object stateLock = new Object();
    public final Thread workerThread;
    public Thread pollingThread;
    /**
     * Capacity one: put blocks while an earlier item is still untaken, so enqueue and
     * processSample calls wait for the worker to catch up.
     */
    public final ArrayBlockingQueue<WorkItem> workQueue = new ArrayBlockingQueue<>(1);
    /**
     * Static, so the single permit is shared by every SignalProcessor in the process, not just
     * this one's threads.
     */
    public final static Semaphore driverLock = new Semaphore(1);
    public long startTime;
    /**
     * INITIALIZING only until the constructor has started the worker; other threads read it under
     * stateLock.
     */
    public ProcessingState state = ProcessingState.INITIALIZING;
    public SdkResultListener listener;
    public final LongTransform timeCalculator;
    public long stopTime ;
    /**
     * The worker thread started here ends only when terminate queues a shutdown item.
     */
    public SignalProcessor(ProcessingSession driver, LongTransform timeCalculator) {
        this.driver = driver;
        this.timeCalculator = timeCalculator;
        workerThread = new Thread(new ProcessingWorker(this, 0));
        workerThread.start();
        setState(ProcessingState.IDLE);
    }

    @Override
    public final void setListener(SdkResultListener listener) {
        this.listener = listener;
    }
    @Override
    public long startProcessing(MeasurementFolder folder, EnabledVitalSigns enabledVitalSigns, String sessionTag, SumHolder sumHolder) {
        return startSession(new MeasurementRequest(
                folder,
                enabledVitalSigns,
                new DeviceInfo(),
                sessionTag,
                sumHolder != null ? sumHolder : new SumHolder()
        ));
    }
    @Override
    public final void enqueueSamples(AccelerometerSample[] samples, String cameraId) {
        if (samples == null || samples.length == 0) {
            return;
        }
        PpgData measurement = new PpgData(samples, cameraId);
        final var resultQueue = new LinkedBlockingQueue<CoreProcessResult>(); // Create a new queue for results
        WorkItem data = new WorkItem(measurement, resultQueue);
        // Returns once the item is queued, without waiting for the driver; if interrupted while
        // waiting for the slot, the batch is dropped. Null or empty input never reaches the queue.
        try {
            workQueue.put(data);
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * Same path as enqueueSamples, for camera frames.
     */
    @Override
    public final void enqueueFrames(PpgSample[] frames, String cameraId) {
        if (frames == null || frames.length == 0) {
            return;
        }
        PpgData measurement = new PpgData(frames, cameraId);
        final var resultQueue = new LinkedBlockingQueue<CoreProcessResult>(); // Create a new queue for results
        WorkItem data = new WorkItem(measurement, resultQueue);
        try {
            workQueue.put(data);
        } catch (InterruptedException ignored) {
        }
    }

    @Override
    public final CoreProcessResult processSample(FrameData frame, Double time) {
        // Synchronous: waits on its own result queue until the worker answers, which it does even
        // after a null or failing driver call. Returns null only if this thread is interrupted; a
        // null frame throws before anything is queued.
        ProcessRequest request = new ProcessRequest(frame.cameraId, frame.image, frame.timestamp, frame.cameraMetadata, time);

        final var resultQueue = new LinkedBlockingQueue<CoreProcessResult>(); // Create a new queue for results
        WorkItem data = new WorkItem(request, resultQueue);
        try {
            workQueue.put(data);
            return resultQueue.take();
        } catch (InterruptedException e) {
            return null;
        }
    }

    // Returns the actual start time of the measurement in milliseconds
    public final long startSession(MeasurementRequest request) {
        long actualStartTime;
        // stopTime and startTime are set before the driver call so the poller's message timestamps
        // and stop's elapsed time use this session's start.
        stopTime = 0; // Reset stop time
        enabledSigns = request.enabledVitalSigns;
        startTime = System.currentTimeMillis();
        actualStartTime = startTime;
        sessionTag = request.sessionTag;
        try {
            driverLock.acquire();
            driver.startMeasurement(request, startTime);
            driverLock.release();
            // PROCESSING must be set before the poller starts, because the poller returns at once
            // if it reads IDLE.
            setState(ProcessingState.PROCESSING);
            pollingThread = new Thread(new ProcessingWorker(this, 1));

            pollingThread.start();
            return actualStartTime;
        } catch (InterruptedException e) {
            // Interrupted while waiting in acquire: no permit was taken, so none is given back.
            throw new HealthMonitorException("INTERNAL", 39003);
        } catch (HealthMonitorException e) {
            // The driver refused to start: the permit is given back, the state stays as it was,
            // and no polling thread is created.
            driverLock.release();
            throw e;
        }
    }

    public final void setState(ProcessingState newState) {
        synchronized (stateLock) {
            this.state = newState;
        }
    }


    /**
     * Runs on the polling thread. Warning and error values are cast to Integer, all others to
     * Double, so a value of another class throws ClassCastException. Returns true only for type 3;
     * every other type, known or not, returns false.
     */
    public boolean handleMessage(CoreMessage message) {
        switch (message.getType()) {
            case 1: // WARNING
                Integer warning = (Integer) message.getValue();
                if (warning == null) { // Handle null value safely
                    break;
                }
                HashMap<String, Object> warningData = new HashMap<>();
                // Whole seconds since startSession, truncated: 2,750 ms gives 2.75f and then 2.
                warningData.put("time", (long) ((System.currentTimeMillis() - startTime) / 1_000f));
                // Codes below 30000 get a category from SdkUtils; any code of 30000 or more is
                // labelled INTERNAL.
                WarningData w = new WarningData(warning < 30000 ? SdkUtils.categoryName(warning) : "INTERNAL", warning, warningData);
                if (listener != null) {
                    listener.onWarning(w, this);
                }
                break;
            case 0: // ERROR
                Integer errorCode = (Integer) message.getValue();
                if (errorCode == null) {
                    break;
                }
                HashMap<String, Object> errorData = new HashMap<>();
                errorData.put("time", (long) ((System.currentTimeMillis() - startTime) / 1_000f));
                ErrorData e = new ErrorData(errorCode < 30000 ? SdkUtils.categoryName(errorCode) : "INTERNAL", errorCode, errorData);
                if (listener != null) {
                    listener.onError(e, this);
                }
                break;
            case 5: // respiration rate
                Double resp = (Double) message.getValue();
                // Rounded to the nearest whole number, so 17.5 becomes 18; a null value is passed
                // on as null rather than dropped.
                VitalSignRespirationRate respirationRate = new VitalSignRespirationRate(resp != null ? (int) Math.round(resp) : null);
                if (listener != null) {
                    listener.onVitalSign(respirationRate);
                }
                break;


            case 6: // SPO2
                Double spo = (Double) message.getValue();
                VitalSignOxygenSaturation oxygenSaturation = new VitalSignOxygenSaturation(spo != null ? (int) Math.round(spo) : null);
                if (listener != null) {
                    listener.onVitalSign(oxygenSaturation);
                }
                break;
            case 4: // pulse rate
                Double pulse = (Double) message.getValue(); // Get the value as Double
                VitalSignPulseRate pulseRate = new VitalSignPulseRate(
                        pulse != null? (int) Math.round(pulse): null
                );
                if (listener != null) {
                    listener.onVitalSign(pulseRate);
                }
                break;
            case 8: // SNR
                Double snr = (Double) message.getValue(); // Get the value as Double
                // SNR, ambience and PAI values reach the listener unrounded, null included.
                var signalQuality = new SNRData(snr);
                if (listener != null) {
                    listener.onSnr(signalQuality);
                }
                break;
            case 10: // ambience
                Double ambience = (Double) message.getValue(); // Get the value as Double
                var ambienceData = new AmbienceData(ambience);
                if (listener != null) {
                    listener.onAmbience(ambienceData);
                }
                break;
            case 9: // PAI
                Double pai = (Double) message.getValue(); // Get the value as Double
                var paiData = new PAIData(pai);
                if (listener != null) {
                    listener.onPaiUpdated(paiData);
                }
                break;
            case 3: // ends the message loop
                return true;
            default:
                // Handle unknown message type safely
                break;
        }
        return false;
    }

    @Override
    public final void stop() {
        // Only a running measurement can be stopped; any other state, including a second stop,
        // returns without touching the driver.
        ProcessingState currentState;
        synchronized (stateLock) {
            currentState = state;
        }
        if (currentState != ProcessingState.PROCESSING) {
            return;
        }
        // STOPPING instead of IDLE keeps the polling thread delivering messages while stop runs.
        // IDLE is set only after the results are delivered.
        setState(ProcessingState.STOPPING);

        stopTime = System.currentTimeMillis();

        try {
            driverLock.acquire();
            // Only enabled vital signs whose required time (in seconds) has elapsed are requested
            VitalSignsResults vitalSignsResults;
            try {
                vitalSignsResults = driver.stop(
                        new EnabledVitalSigns(
                                VitalSignTypes.all().stream().filter(
                                        vitalSign -> {
                                            // Compares whole elapsed seconds: a stop 12,900 ms
                                            // after start gives 12, so a sign whose timeCalculator
                                            // value is 15 is left out, while one at 10 is kept if
                                            // enabled.
                                            var isThereEnough = timeCalculator.transform(vitalSign) <= (long) ((stopTime - startTime) / 1_000f);
                                            return enabledSigns.isEnabled(vitalSign) && isThereEnough;
                                        }
                                ).reduce(0L, (a, b) -> a | b)
                        ), this.sessionTag,  (long) ((stopTime - startTime) / 1_000f));
            } finally {
                // Released in finally so a throwing driver.stop cannot leave the permit held.
                driverLock.release();
            }
            if (listener != null) {
                listener.onVitalSigns(vitalSignsResults, this);
            }

        } catch (InterruptedException e) {
            // Interrupted in acquire: driver.stop is never called, yet the finally below still
            // sets IDLE.
            throw new HealthMonitorException("INTERNAL", 39004);
        } finally {
            // IDLE ends the polling thread's loop, also when the stop failed.
            setState(ProcessingState.IDLE);
        }

    }

    @Override
    public final void terminate() {
        // stop ends any running measurement and sets IDLE, which lets the polling thread finish so
        // the join below can return.
        stop();

        try {
            // The shutdown item waits behind any item already queued, so the worker finishes that
            // work before it exits.
            workQueue.put(new WorkItem());
        } catch (InterruptedException ignored) {
        }
        // Core teardown, then both joins, then driver.terminate: the driver is released only after
        // neither thread can call it again.
        driver.terminateCore();
        try {
            if (pollingThread != null) {
                pollingThread.join();
            }
        } catch (InterruptedException e) {
            throw new HealthMonitorException("INTERNAL", 39001);

        }

        try {
            if (workerThread != null) {
                workerThread.join();
            }
        } catch (InterruptedException e) {
            throw new HealthMonitorException("INTERNAL", 39002);

        }
        driver.terminate();
    }

    // Work item for the worker thread: a sample to process, a batch of PPG data, or a shutdown signal
    public static class WorkItem {
        /**
         * Each constructor fills at most one of sample and batch; the worker checks shutdown, then
         * sample, then batch.
         */
        public final ProcessRequest sample;
        public final PpgData batch;
        public final LinkedBlockingQueue<CoreProcessResult> resultQueue;
        public final boolean shutdown;

        public WorkItem(ProcessRequest request, LinkedBlockingQueue<CoreProcessResult> resultQueue) {
            sample = request;
            batch = null;
            this.resultQueue = resultQueue;
            shutdown = false;
        }

        public WorkItem(PpgData measurement, LinkedBlockingQueue<CoreProcessResult> resultQueue) {
            sample = null;
            this.batch = measurement;
            this.resultQueue = resultQueue;
            shutdown = false;
        }

        /**
         * Shutdown marker: the worker returns as soon as it takes this item.
         */
        public WorkItem() {
            sample = null;
            batch = null;
            resultQueue = null;
            shutdown = true;
        }
    }
}
