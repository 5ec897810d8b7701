/*
 * Holds the session state machine and the routing of sensor data and engine callbacks. The
 * constructor starts a PPGDataProcessingThread, registers the session as a device consumer and
 * starts the device and sensor monitor. onPpgData and onAccelerometerData post batches to
 * SessionHandler, whose SampleDispatcher, swapped by setState, passes them to the primary and
 * optional secondary ProcessingEngine through their TimeWindows. Engine and device callbacks
 * become SessionEvent2 objects on the EventBus, and most error paths end in stopMeasurement, which
 * moves STARTING or PROCESSING to STOPPING under stopLock. start and stop queue their work on
 * short-lived HandlerThreads.
 */
package com.elralor.sdk.session;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.elralor.sdk.ConsumerDispatchThread;
import com.elralor.sdk.EventBus;
import com.elralor.sdk.EventType;
import com.elralor.sdk.ManagedWorker;
import com.elralor.sdk.PpgSample;
import com.elralor.sdk.ProcessingEngine;
import com.elralor.sdk.StartCheck;
import com.elralor.sdk.AccelerometerSample;
import com.elralor.sdk.SdkResultListener;
import com.elralor.sdk.SdkUtils;
import com.elralor.sdk.PpgSessionConfig;
import com.elralor.sdk.SessionConfig3;
import com.elralor.sdk.SessionEvent2;
import com.elralor.sdk.ErrorListener;
import com.elralor.sdk.VitalsListener;
import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.SessionEnabledVitalSigns;
import com.elralor.sdk.api.alerts.AlertData;
import com.elralor.sdk.api.alerts.ErrorData;
import com.elralor.sdk.api.alerts.WarningData;
import com.elralor.sdk.api.fall_detection.ActivityLevelData;
import com.elralor.sdk.api.fall_detection.FallDetectionData;
import com.elralor.sdk.api.license.LicenseInfo;
import com.elralor.sdk.api.session.SessionState;
import com.elralor.sdk.api.vital_signs.VitalSignsResults;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignBase;
import com.elralor.sdk.internal.MeasurementFolder;
import com.elralor.sdk.internal.MeasurementInfo;
import com.elralor.sdk.processing.AmbienceData;
import com.elralor.sdk.processing.PAIData;
import com.elralor.sdk.processing.SNRData;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Core implementation shared by the session classes.
 */

abstract class SessionCore implements  SdkResultListener, ErrorListener, VitalsListener {

    /**
     * Shared consumer registry: its lock guards the consumers list, and its device supplies the
     * sensor configs and IDs.
     */
    public ConsumerDispatchThread deviceConsumers;
    public final StartCheck startChecks;
    public final PpgSessionConfig config;
    /**
     * Created once in the constructor; every PPG and accelerometer batch is handled on this one
     * thread in the order it was posted.
     */
    public HandlerThread processingThread;
    public SessionHandler sessionHandler;
    private static final int MSG_PPG_DATA_ARRIVED = 0;
    private static final int MSG_ACCELEROMETER_DATA_ARRIVED = 1;
    private static final int MSG_ACCELEROMETER_BATCH_ARRIVED = 2;

    /**
     * Abstract class constructor.
     *
     */
    public SessionCore(ConsumerDispatchThread consumerContext, ProcessingEngine primaryOutput, ProcessingEngine secondaryOutput,
                ManagedWorker sensorMonitor, EventBus eventSink, StartCheck startChecks, PpgSessionConfig config) {

        this.deviceConsumers = consumerContext;
        this.primaryOutput = primaryOutput;
        this.secondaryOutput = secondaryOutput;
        this.processor = sensorMonitor;
        this.eventSink = eventSink;
        this.startChecks = startChecks;
        this.config = config;
        // Each engine gets its own window, so resetting the fall-detection window does not move
        // the measurement window.
        this.primaryTimeWindow = new TimeWindow();
        this.secondaryTimeWindow = new TimeWindow();
        // sessionHandler is still null here, so this publishes the INITIALIZING event but installs
        // no dispatcher; until the next state change SessionHandler drops every batch. stateLock
        // already exists because field initializers run before this body.
        this.setState(SessionState.INITIALIZING);
        // The processing thread and handler must exist before the session joins the consumer list,
        // because onPpgData and onAccelerometerData post straight to sessionHandler.
        this.processingThread = new HandlerThread("PPGDataProcessingThread");
        this.processingThread.start();
        this.sessionHandler = new SessionHandler(this, this.processingThread.getLooper());
        // The add is guarded by the consumers' lock so it does not race with other users of the
        // consumers list.
        synchronized (this.deviceConsumers.lock) {
            this.deviceConsumers.consumers.add(this);
        }
        // Only the primary engine is required; a null secondaryOutput turns off the fall-detection
        // path.
        this.primaryOutput.setListener(this);
        if (this.secondaryOutput != null) {
            this.secondaryOutput.setListener(this);
        }
        this.processor.setListener(this);
        // All listeners are set before the device and the sensor monitor are started.
        this.deviceConsumers.device.attach(this.deviceConsumers);
        this.deviceConsumers.device.start();
        this.processor.start();
    }


    @Override
    public final void onPpgDeviceError() {
        // Clearing active means the final results that follow the stop will not move the session
        // to READY. Unlike handleError, the secondary engine is stopped as well.
        this.active = false;
        AlertData error = new ErrorData("PPG_DEVICE", 8007);

        this.errorCode = error.getCode();
        SessionEvent2 event = new SessionEvent2(EventType.ERROR, error);
        this.eventSink.dispatch(event);
        if (this.secondaryOutput != null) {
            this.secondaryOutput.stop();
        }
        this.stopMeasurement();
        // stopMeasurement ignores states other than STARTING and PROCESSING, but this reset to
        // INITIALIZING happens from any state.
        this.setState(SessionState.INITIALIZING);
    }

    /**
     * Guards state and the dispatcher swap in setState, and the read in getState.
     */
    public final Object stateLock = new Object();
    /**
     * Serializes stopMeasurement, so concurrent error paths stop the primary engine once per
     * measurement.
     */
    public final Object stopLock = new Object();
    public ProcessingEngine primaryOutput;
    public ProcessingEngine secondaryOutput;
    public final TimeWindow primaryTimeWindow, secondaryTimeWindow;
    /**
     * stopMeasurement cancels everything queued on this handler and then clears the field.
     */
    public Handler handler;
    public ManagedWorker processor;
    public SessionState state;
    /**
     * Code recorded by the most recent error handler and reported with the final results; null
     * until one sets it.
     */
    public Integer errorCode;
    public final EventBus eventSink;
    /**
     * Set by startFallDetection and cleared by onPpgDeviceError; primary results return the
     * session to READY only while it is true.
     */
    public boolean active;

    public void start(long duration) {


        // If state != READY -> throw error 6004
        if (this.getState() != SessionState.READY) {
            throw new HealthMonitorException("SESSION", 6004);
        }

        // If input duration is out of range -> throw error 7002
        if (duration < this.config.minDuration || duration > this.config.maxDuration) {
            // Bounds are inclusive: with minDuration 30 and maxDuration 120, a duration of 30 or
            // 120 passes, while 29 or 121 gets here.
            throw new HealthMonitorException("INITIALIZATION", 7002);
        }

        // The start checks run only after both checks pass, so a rejected start leaves them
        // untouched.
        this.startChecks.check();

        // STARTING is set before the task is posted, so stop() is already accepted while StartTask
        // is still pending.
        this.setState(SessionState.STARTING);


        HandlerThread handlerThread = new HandlerThread("start_thread");
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        // StartTask receives the duration and this session; start returns without waiting for it.
        handler.post(new StartTask(0, duration, this));

    }


    @Override
    public final void handleError(ErrorData error) {


        // Stops only the primary measurement; secondaryOutput keeps running, unlike in
        // onFatalError and onPpgDeviceError.
        this.errorCode = error.getCode();
        SessionEvent2 event = new SessionEvent2(EventType.ERROR, error);
        this.eventSink.dispatch(event);


        this.stopMeasurement();

    }

    @Override
    public final void onPpgDeviceInfo(SessionEvent2 event) {
        this.eventSink.dispatch(event);
    }

    @Override
    public final void startFallDetection() {

        // active is set before the engine starts, so it stays true even when the start below
        // fails.
        this.active = true;


        if (secondaryOutput != null) {
            // starting fall detection engine
            try {
                String timestamp = SdkUtils.formatTimestampNow() + "_fall_detection";

                // createFolder returns null when recording is off and may throw 5001, which the
                // catch turns into an ERROR event.
                MeasurementFolder folder = this.createFolder(timestamp);
                EnabledVitalSigns vitals = new EnabledVitalSigns();
                // The value returned by startProcessing is carried into the start event's
                // MeasurementInfo.
                long currentTime = secondaryOutput.startProcessing(folder, vitals,
                        this.deviceConsumers.device.getAccelerometerConfig().getID(), this.config.engineSettings);
                // Resets the fall-detection window: the next batch sets the clock offset again, and
                // the window starts now in seconds, e.g. 5000 ms becomes 5.0.
                SessionCore.this.secondaryTimeWindow.clockOffsetSeconds = 0;
                SessionCore.this.secondaryTimeWindow.windowStartSeconds = System.currentTimeMillis() / 1000.0;

                SessionEvent2 fallDetectionStartEvent = new SessionEvent2(EventType.FALL_DETECTION_MEASUREMENT_START,
                        new MeasurementInfo(currentTime, timestamp, 0, folder, null));
                eventSink.dispatch(fallDetectionStartEvent);
            } catch (HealthMonitorException ex) {
                if (secondaryOutput != null) {
                    secondaryOutput.stop();
                }
                ErrorData error;
                error = new ErrorData(ex.getDomain(), ex.getErrorCode());
                SessionEvent2 event = new SessionEvent2(EventType.ERROR, error);
                eventSink.dispatch(event);
            }
        }

        // Reached after success, after a caught failure and with a null secondaryOutput alike, so
        // fall-detection problems never keep the session from READY.
        this.setState(SessionState.READY);

    }

    @Override
    public final void onPpgData(PpgSample[] samples) {
        // Handled on PPGDataProcessingThread by the dispatcher of the current state.
        this.sessionHandler.obtainMessage(MSG_PPG_DATA_ARRIVED, samples).sendToTarget();
    }

    @Override
    public final void onAccelerometerData(AccelerometerSample[] samples) {
        // Accelerometer batches share the PPG queue, so both are handled in posting order on the
        // processing thread.
        this.sessionHandler.obtainMessage(MSG_ACCELEROMETER_BATCH_ARRIVED, samples).sendToTarget();
    }

    @Override
    public final void onFallDetected(FallDetectionData fallDetected) {
        SessionEvent2 event = new SessionEvent2(EventType.FALL_DETECTED, fallDetected);
        this.eventSink.dispatch(event);
    }

    public void stop() {
        // Only STARTING and PROCESSING can be stopped; READY, STOPPING and every other state raise
        // 6005.
        switch (this.getState()) {
            case STARTING:
            case PROCESSING:
                break;
            default:
                throw new HealthMonitorException("SESSION", 6005);
        }
        HandlerThread handlerThread = new HandlerThread("stop_thread");
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        // StopTask gets 1 here and 0 from terminate; the caller gets control back before it runs.
        handler.post(new StopTask(this, 1));
        // The thread ends once the task has run.
        handlerThread.quitSafely();
    }

    @Override
    public final void onPaiUpdated(PAIData data) {

        SessionEvent2 event = new SessionEvent2(EventType.PAI_DATA, data);
        eventSink.dispatch(event);


    }

    /**
     * Runs on the processing thread's looper and forwards each batch to the SampleDispatcher that
     * setState installed last.
     */
    public static class SessionHandler extends Handler {
        /**
         * A weak reference, so queued messages do not keep the session reachable; once it is
         * collected, messages are dropped.
         */
        public final WeakReference sessionRef;
        public SampleDispatcher listener;

        public SessionHandler(SessionCore session, Looper looper) {
            super(looper);
            this.sessionRef = new WeakReference(session);
        }

        @Override
        public final void handleMessage(Message m) {
            SessionCore session = (SessionCore) this.sessionRef.get();
            // Batches are discarded while no dispatcher is set, which lasts from construction
            // until the first state change after INITIALIZING.
            if (session != null && listener != null) {
                switch (m.what) {
                    case MSG_PPG_DATA_ARRIVED:
                        // The source ID is looked up when the message is handled, not when the
                        // batch was posted.
                        String sourceID = session.deviceConsumers.device.getPpgSensorConfig().getID();
                        listener.onPpgSamples((PpgSample[]) m.obj, sourceID);
                        break;
                    case MSG_ACCELEROMETER_BATCH_ARRIVED:
                        String accSourceId = session.deviceConsumers.device.getAccelerometerConfig().getID();
                        listener.onAccelerometerSamples((AccelerometerSample[]) m.obj, accSourceId);
                        break;
                    case MSG_ACCELEROMETER_DATA_ARRIVED:
                        // This message type is not handled and always fails.
                        throw null;
                }
            }
        }
    }

    /**
     * Dispatches input data to processing engines
     */
    public interface SampleDispatcher {
        void onPpgSamples(PpgSample[] data, String sourceID);

        void onAccelerometerSamples(AccelerometerSample[] data, String sourceID);
    }


    /**
     * Used in every state except PROCESSING: PPG batches are dropped, while accelerometer data
     * still reaches the fall-detection engine, so it can run outside a measurement.
     */
    public class IdleDispatcher implements SampleDispatcher {

        @Override
        public final void onAccelerometerSamples(AccelerometerSample[] data, String sourceID) {
            if (SessionCore.this.secondaryOutput != null) {
                SessionCore.this.secondaryOutput.enqueueSamples(SessionCore.this.secondaryTimeWindow.filter(data), sourceID);
            }
        }

        @Override
        public final void onPpgSamples(PpgSample[] data, String sourceID) {
        }
    }

    /**
     * Each engine gets its own TimeWindow, so the window of one does not affect the other.
     */
    public class ProcessingDispatcher implements SampleDispatcher {

        @Override
        public final void onAccelerometerSamples(AccelerometerSample[] data, String sourceID) {
            // Both engines get the same raw batch, each filtered through its own window.
            SessionCore.this.primaryOutput.enqueueSamples(SessionCore.this.primaryTimeWindow.filter(data), sourceID);
            if (SessionCore.this.secondaryOutput != null) {
                SessionCore.this.secondaryOutput.enqueueSamples(SessionCore.this.secondaryTimeWindow.filter(data), sourceID);
            }
        }

        @Override
        public final void onPpgSamples(PpgSample[] data, String sourceID) {
            ArrayList<PpgSample> filtered;

            // The first sample is read unconditionally, so each batch must hold at least one
            // sample.
            PpgSample first = data[0];
            // As in TimeWindow: the first batch after a start sets the clock offset, and
            // samples from before the start are dropped.
            if (SessionCore.this.primaryTimeWindow.clockOffsetSeconds == 0.0) {
                SessionCore.this.primaryTimeWindow.clockOffsetSeconds = System.currentTimeMillis() / 1000.0 - first.timestamp;
            }

            filtered = new ArrayList<>();
            for (PpgSample sample : data) {
                // Example: a first timestamp of 10.0 arriving at wall time 1010.0 gives an offset
                // of 1000.0; with windowStartSeconds 1005.0, a sample at 10.0 maps to 5.0 and is
                // kept, while one at 4.0 maps to -1.0 and is dropped.
                double time = sample.timestamp + SessionCore.this.primaryTimeWindow.clockOffsetSeconds
                        - SessionCore.this.primaryTimeWindow.windowStartSeconds;
                // The test is strict, so a sample exactly at the window start is dropped too.
                if (0.0 < time) {
                    // Kept samples are rebuilt with the relative time, and their channel values
                    // are passed on as they are.
                    filtered.add(new PpgSample(time, sample.channels));
                }
            }
            SessionCore.this.primaryOutput.enqueueFrames(filtered.toArray(new PpgSample[0]), sourceID);
        }
    }

    public final void stopMeasurement() {
        synchronized (this.stopLock) {


            // The state is checked inside stopLock and STOPPING is set before the lock is
            // released, so a second concurrent call returns at the default branch.
            SessionState sessionState = this.getState();

            switch (sessionState) {
                case STARTING:
                    break;
                case PROCESSING:
                    break;
                default:
                    return;
            }
            if (this.handler != null) {
                // Drops every callback and message still queued on this handler, so none of them
                // runs after the stop begins.
                this.handler.removeCallbacksAndMessages(null);
            }

            this.handler = null;

            this.setState(SessionState.STOPPING);
            try {
                // A failure to stop the engine is reported as an ERROR event but leaves the state
                // at STOPPING.
                primaryOutput.stop();
            } catch (HealthMonitorException ex) {
                ErrorData error;
                error = new ErrorData(ex.getDomain(), ex.getErrorCode());
                SessionEvent2 event = new SessionEvent2(EventType.ERROR, error);
                eventSink.dispatch(event);

            }


        }
    }

    public abstract void terminate();


    @Override
    public final void requestTerminate() {
        // Routes the listener's request to the subclass's terminate.
        this.terminate();
    }


    /**
     * Both dispatchers are created once per session and swapped by setState; as inner classes they
     * read the session's engines and windows directly.
     */
    public final IdleDispatcher idleDispatcher = new IdleDispatcher();
    public final ProcessingDispatcher processingDispatcher = new ProcessingDispatcher();

    @Override
    public final void onAmbience(AmbienceData ambience) {

        SessionEvent2 event = new SessionEvent2(EventType.AMBIENCE_DATA, ambience);
        this.eventSink.dispatch(event);

    }

    @Override
    public final void onSnr(SNRData snr) {

        SessionEvent2 event = new SessionEvent2(EventType.SNR_DATA, snr);
        this.eventSink.dispatch(event);

    }

    @Override
    public final void onVitalSign(VitalSignBase vital) {

        SessionEvent2 event = new SessionEvent2(EventType.VITAL_SIGN, vital);
        this.eventSink.dispatch(event);

    }


    public final void setState(SessionState newState) {
        synchronized (this.stateLock) {


            // Setting the current state again does nothing: no dispatcher swap and no
            // SESSION_STATE event.
            if (newState != this.state) {

                if (this.sessionHandler != null) {
                    // Only PROCESSING routes PPG to the primary engine; every other state,
                    // including STARTING and STOPPING, uses the idle dispatcher.
                    this.sessionHandler.listener = (newState == SessionState.PROCESSING ? this.processingDispatcher : this.idleDispatcher);
                }

                this.state = newState;

                SessionEvent2 event = new SessionEvent2(EventType.SESSION_STATE, newState);
                // dispatch is called while stateLock is still held.
                this.eventSink.dispatch(event);
            }
        }
    }

    public abstract SessionState getState();

    @Override
    public final void onActivityLevel(ActivityLevelData activityLevel) {
        SessionEvent2 event = new SessionEvent2(EventType.ACTIVITY_LEVEL, activityLevel);
        this.eventSink.dispatch(event);
    }

    @Override
    public void onError(ErrorData error, ProcessingEngine sender) {
        // The INTERNAL check comes before the sender check, so an internal error from either
        // engine stops both the measurement and the fall-detection engine.
        if (error.getDomain().equals("INTERNAL")) {
            this.errorCode = error.getCode();
            this.stopMeasurement();
            if (this.secondaryOutput != null) {
                this.secondaryOutput.stop();
            }
            SessionEvent2 event = new SessionEvent2(EventType.ERROR, error);
            this.eventSink.dispatch(event);
            return;
        }

        // Errors from the fall-detection engine never stop the primary measurement; they are
        // remapped to the MONITORING domain, with the original code kept as internalCode.
        if (sender == this.secondaryOutput) {
            SessionEvent2 event;
            HashMap<String, Object> details = new HashMap<String, Object>();
            details.put("internalCode", error.getCode());
            switch (error.getCode()) {
                // For example, code 3004 becomes warning 9500 with internalCode 3004 and the
                // engine keeps running; any other code, say 3010, becomes error 9001 and stops the
                // engine.
                case 3003:
                case 3004:
                    WarningData warning = new WarningData("MONITORING", 9500, details);
                    event = new SessionEvent2(EventType.WARNING, warning);
                    break;
                default:
                    error = new ErrorData("MONITORING", 9001, details);
                    event = new SessionEvent2(EventType.ERROR, error);
                    if (this.secondaryOutput != null) {
                        this.secondaryOutput.stop();
                    }
                    break;
            }
            this.eventSink.dispatch(event);
            return;
        }

        // Errors from the primary engine or any other sender end the measurement before the ERROR
        // event is sent.
        this.errorCode = error.getCode();
        this.stopMeasurement();

        SessionEvent2 event = new SessionEvent2(EventType.ERROR, error);
        this.eventSink.dispatch(event);
    }

    @Override
    public final void onFatalError(ErrorData error) {
        // Unlike in onError, the ERROR event goes out before anything is stopped, and both engines
        // are stopped whatever the error's domain.
        SessionEvent2 event = new SessionEvent2(EventType.ERROR, error);
        this.eventSink.dispatch(event);

        this.errorCode = error.getCode();

        if (this.secondaryOutput != null) {
            this.secondaryOutput.stop();
        }

        this.stopMeasurement();
    }

    @Override
    public final void onVitalSigns(VitalSignsResults results, ProcessingEngine sender) {
        // Results from the fall-detection engine are not forwarded; they only signal the end of
        // that measurement.
        if (sender == this.secondaryOutput) {
            this.eventSink.dispatch(new SessionEvent2(EventType.FALL_DETECTION_MEASUREMENT_STOP));
            return;
        }

        // With active false, as after onPpgDeviceError, the state is left as it is.
        if (this.active) {
            this.setState(SessionState.READY);
        }

        // errorCode carries the last code recorded by an error handler, or null if none has set
        // one.
        VitalSignsResultEntry entry = new VitalSignsResultEntry(results, this.errorCode);
        SessionEvent2 event = new SessionEvent2(EventType.FINAL_RESULTS, entry);
        this.eventSink.dispatch(event);
    }

    @Override
    public final void onLicenseInfo(SessionConfig3 config) {
        // The parameter config is the license configuration and shadows the session's own config,
        // which is read here as this.config.
        SessionEvent2 event = new SessionEvent2(EventType.LICENSE_INFO, new LicenseInfo(config.activationInfo, config.offlineMeasurements));
        this.eventSink.dispatch(event);

        // The session's enabledVitalSigns fills both of the first two arguments, and the license's
        // active set is the third.
        SessionEnabledVitalSigns enabledVitalSigns = new SessionEnabledVitalSigns(this.config.enabledVitalSigns, this.config.enabledVitalSigns, config.activeVitalSigns);
        this.eventSink.dispatch(new SessionEvent2(EventType.ENABLED_VITAL_SIGNS, enabledVitalSigns));
    }

    @Override
    public final void onWarning(WarningData warning, ProcessingEngine sender) {
        if (sender == this.secondaryOutput) {
            // Only warning 3500 from the fall-detection engine is forwarded, as MONITORING 9500;
            // other warnings from that engine are dropped.
            switch (warning.getCode()) {
                case 3500:
                    HashMap<String, Object> details = new HashMap<String, Object>();
                    details.put("internalCode", 3500);
                    warning = new WarningData("MONITORING", 9500, details);
                    this.eventSink.dispatch(new SessionEvent2(EventType.WARNING, warning));
                    break;
            }
            return;
        }
        // Warnings from any other sender are passed on unchanged.
        this.eventSink.dispatch(new SessionEvent2(EventType.WARNING, warning));
    }


    public final MeasurementFolder createFolder(String timestamp) {
        MeasurementFolder folder = null;

        // With recording off, null is returned and no directory is touched; startFallDetection
        // passes that null on to startProcessing.
        if (this.config.recordingEnabled) {
            folder = new MeasurementFolder(this.config.recordingPath, timestamp);
            String path = folder.getFullPath();

            // mkdirs also returns false when the directory already exists, so a reused timestamp
            // raises 5001 as well.
            if (!new File(path).mkdirs()) {
                throw new HealthMonitorException("RECORDER", 5001);
            }
        }

        return folder;
    }
}
