/*
 * Runs one camera measurement session. Camera frames arrive through onEvent and are queued on a
 * dedicated image-processing thread. Each queued frame goes to whichever frame listener setState
 * last installed: a preview listener that only republishes the image, or a processing listener
 * that feeds the engine and turns its capture metrics into image data. Engine and worker callbacks
 * publish results, warnings and errors on the event bus, and most errors end the measurement
 * through stopInternal. State changes go through setState under stateLock, while start and stop
 * hand their work to short-lived handler threads running StartTask or MeasurementSessionTask.
 */
package com.elralor.sdk.session;

import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.elralor.sdk.AlertCallback;
import com.elralor.sdk.EventBus;
import com.elralor.sdk.EventType;
import com.elralor.sdk.FrameData;
import com.elralor.sdk.FrameSource;
import com.elralor.sdk.GyroscopeMonitor;
import com.elralor.sdk.ManagedWorker;
import com.elralor.sdk.OrientationListener;
import com.elralor.sdk.OrientationSource;
import com.elralor.sdk.ProcessingEngine;
import com.elralor.sdk.StartCheck;
import com.elralor.sdk.SdkResultListener;
import com.elralor.sdk.SdkUtils;
import com.elralor.sdk.SessionConfig3;
import com.elralor.sdk.CameraSessionConfig;
import com.elralor.sdk.SessionEvent2;
import com.elralor.sdk.TorchControl;
import com.elralor.sdk.VitalsListener;
import com.elralor.sdk.CameraConsumers;
import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.SessionEnabledVitalSigns;
import com.elralor.sdk.api.alerts.ErrorData;
import com.elralor.sdk.api.alerts.WarningData;
import com.elralor.sdk.api.fall_detection.ActivityLevelData;
import com.elralor.sdk.api.fall_detection.FallDetectionData;
import com.elralor.sdk.api.images.DeviceOrientation;
import com.elralor.sdk.api.images.ImageData;
import com.elralor.sdk.api.images.capture_data.CaptureData;
import com.elralor.sdk.api.images.capture_data.CaptureDeviceData;
import com.elralor.sdk.api.images.capture_data.CaptureEnvironmentData;
import com.elralor.sdk.api.images.capture_data.CaptureFaceData;
import com.elralor.sdk.api.images.capture_data.CaptureLandmark;
import com.elralor.sdk.api.images.capture_data.CaptureMetric;
import com.elralor.sdk.api.images.capture_data.CaptureMetricStatus;
import com.elralor.sdk.api.images.capture_data.CaptureValidity;
import com.elralor.sdk.api.license.LicenseInfo;
import com.elralor.sdk.api.session.SessionState;
import com.elralor.sdk.api.vital_signs.VitalSignsResults;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignBase;
import com.elralor.sdk.internal.MeasurementFolder;
import com.elralor.sdk.processing.AlgoCaptureChannel;
import com.elralor.sdk.processing.AlgoFrameCaptureMetrics;
import com.elralor.sdk.processing.AmbienceData;
import com.elralor.sdk.processing.CoreProcessResult;
import com.elralor.sdk.processing.PAIData;
import com.elralor.sdk.processing.SNRData;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The constructor registers this session with the camera consumers, the engine and the worker,
 * opens the camera and starts the worker, so building an instance is enough to begin receiving
 * frames and callbacks.
 */
abstract class MeasurementSession implements AlertCallback, VitalsListener, SdkResultListener {

    // --- Handlers and threads ---
    public SessionHandler processingHandler;
    /**
     * Its looper runs processingHandler, so frame processing happens on this thread rather than on
     * the thread that calls onEvent.
     */
    public android.os.HandlerThread imageProcessingThread;
    /**
     * Name for the next measurement folder; when null, StartTask uses the current timestamp
     * instead.
     */
    public String folderName;
    /**
     * Passed unchanged into the MeasurementInfo that StartTask publishes with MEASUREMENT_START.
     */
    public Map<String, Object> metadata;
    public final CameraSessionConfig config;
    public final OrientationSource orientationSource;
    public final EventBus eventBus;

    /**
     * Code of the latest error, reported alongside the final results; StartTask resets it to null
     * at each start, and warnings never change it.
     */
    public Integer lastErrorCode;

    // --- Listener Definitions ---
    public final ProcessingFrameListener processingListener = new ProcessingFrameListener();
    public final PreviewFrameListener previewListener = new PreviewFrameListener();

    // --- Locks and state ---
    public final Object stateLock = new Object();
    /**
     * Held by StartTask's camera branch and by stopInternal, so a start and a stop of the
     * measurement never interleave.
     */
    public final Object taskLock = new Object();
    public SessionState state;
    /**
     * Handler that StartTask sets to hold the delayed stop task; stopInternal removes its pending
     * messages and sets it to null.
     */
    public Handler handler;
    public CameraConsumers sessionOwner;

    // --- Dependencies ---
    public final StartCheck releasable;
    public final ManagedWorker worker;
    public ProcessingEngine engine;
    public final TorchControl torchController;


    public abstract class BaseFrameListener {}

    public interface FrameListener {
        void onFrame(FrameData frameData);
    }

    /**
     * Holds the session only weakly, and drops a message when the session has been collected or no
     * listener has been set yet.
     */
    public static class SessionHandler extends Handler {
        public final WeakReference<MeasurementSession> sessionRef;
        public FrameListener listener;

        public SessionHandler(MeasurementSession session, Looper looper) {
            super(looper);
            this.sessionRef = new WeakReference<>(session);
        }

        @Override
        public final void handleMessage(Message msg) {
            final MeasurementSession session = sessionRef.get();
            // The listener is read when the message is handled, not when it was queued, so a state
            // change switches the handling of frames already waiting in the queue.
            if (session != null && listener != null) {
                listener.onFrame((FrameData) msg.obj);
            }
        }
    }

    public MeasurementSession(
            CameraConsumers sessionOwner,
            ProcessingEngine engine,
            ManagedWorker worker,
            EventBus eventBus,
            GyroscopeMonitor orientationListener,
            StartCheck releasable,
            TorchControl torchController,
            CameraSessionConfig config)
    {
        this.sessionOwner = sessionOwner;
        this.engine = engine;
        this.worker = worker;
        this.eventBus = eventBus;
        this.orientationSource = orientationListener;
        this.releasable = releasable;
        this.torchController = torchController;
        this.config = config;

        // processingHandler is still null here, so setState installs no listener; frames that
        // arrive before the next state change are dropped by SessionHandler.
        setState(SessionState.INITIALIZING);

        this.imageProcessingThread = new HandlerThread("ImageProcessingThread");
        // The thread must be started before getLooper, which returns null for a thread that is not
        // running.
        imageProcessingThread.start();
        processingHandler = new SessionHandler(this, imageProcessingThread.getLooper());

        // The owner's consumer list is changed only under its lock.
        synchronized (sessionOwner.lock) {
            sessionOwner.consumers.add(this);
        }
        engine.setListener(this);
        worker.setListener(this);

        // The camera is opened and the worker started only after every listener registration
        // above, so their first callbacks find this session in place.
        FrameSource frameSource = sessionOwner.camera;
        frameSource.consumers = sessionOwner;
        frameSource.open();
        worker.start();
    }

    /**
     * Returns null for a null channel, which buildImageData replaces with defaults for most
     * metrics. Example: 0.4567 becomes 45.67, rounds to 46 and gives 0.46; -0.125 gives -12.5,
     * which Math.round takes to -12, so the result is -0.12.
     */
    public static CaptureMetric toCaptureMetric(AlgoCaptureChannel channel) {
        if (channel == null) return null;
        // Rounds the normalized value to two decimal places.
        double value = Math.round(channel.getNormalized() * 100.0) / 100.0;
        return new CaptureMetric(value, channel.getStatus());
    }

    public SessionState getState() {
        synchronized (stateLock) {
            return state;
        }
    }

    @Override
    public final void onLicenseInfo(SessionConfig3 result) {
        eventBus.dispatch(new SessionEvent2(EventType.LICENSE_INFO, new LicenseInfo(result.activationInfo, result.offlineMeasurements)));

        SessionEnabledVitalSigns enabledVitalSigns = new SessionEnabledVitalSigns(
                this.config.vitalSigns,
                this.config.vitalSigns,
                result.enabledVitalSigns
        );

        eventBus.dispatch(new SessionEvent2(EventType.ENABLED_VITAL_SIGNS, enabledVitalSigns));
    }

    @Override
    public final void onReady() {
        setState(SessionState.READY);
        if (orientationSource != null) {
            DeviceOrientation orientation = this.config.deviceOrientation;
            OrientationListener listener = (OrientationListener) orientationSource;
            synchronized (listener.lock) {
                if (!listener.registered) {
                    listener.orientation = orientation;
                    SensorManager sensorManager = listener.sensorManager;
                    // Game rotation vector, falling back to the rotation vector sensor
                    Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR);
                    if (sensor == null) {
                        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
                    }
                    // When neither sensor exists, registered stays false, so each later onReady
                    // tries the lookup again.
                    if (sensor != null) {
                        ((GyroscopeMonitor) listener).rotationState.lastRotation = null;
                        listener.sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
                        listener.registered = true;
                    }
                }
            }
        }
    }

    @Override
    public final void onEvent(FrameData frameData) {
        Message msg = new Message();
        msg.what = 0;
        msg.obj = frameData;
        if (processingHandler != null) {
            processingHandler.sendMessage(msg);
        }
    }

    @Override
    public final void onVitalSigns(VitalSignsResults results, ProcessingEngine source) {
        setState(SessionState.READY);
        eventBus.dispatch(new SessionEvent2(EventType.FINAL_RESULTS, new VitalSignsResultEntry(results, lastErrorCode)));
    }

    @Override
    public final void onVitalSign(VitalSignBase vitalSign) {
        eventBus.dispatch(new SessionEvent2(EventType.VITAL_SIGN, vitalSign));
    }

    @Override
    public final void onWarning(WarningData warning, ProcessingEngine source) {
        eventBus.dispatch(new SessionEvent2(EventType.WARNING, warning));
    }

    @Override
    public final void onError(ErrorData error, ProcessingEngine source) {
        lastErrorCode = error.getCode();
        eventBus.dispatch(new SessionEvent2(EventType.ERROR, error));
        stopInternal();
        resetPostureCheck();
    }

    @Override
    public final void onFatalError(ErrorData error) {
        eventBus.dispatch(new SessionEvent2(EventType.ERROR, error));
        lastErrorCode = error.getCode();
        stopInternal();
    }

    @Override
    public final void onError(ErrorData error) {
        // Code 48002 is ignored in every state except PROCESSING.
        if (error.getCode() == 48002 && getState() != SessionState.PROCESSING) {
            return;
        }

        // Code 1501 is republished as a CAMERA warning with the same code. It neither stops the
        // session nor changes lastErrorCode.
        if (error.getCode() == 1501) {
            eventBus.dispatch(new SessionEvent2(EventType.WARNING, new WarningData("CAMERA", 1501)));
        } else {
            lastErrorCode = error.getCode();
            eventBus.dispatch(new SessionEvent2(EventType.ERROR, error));
            stopInternal();
            resetPostureCheck();
        }
    }

    @Override
    public final void onSnr(SNRData snr) {
        eventBus.dispatch(new SessionEvent2(EventType.SNR_DATA, snr));
    }

    /**
     * These four callbacks do nothing, so this class never forwards PAI, fall, ambience or
     * activity data to the event bus.
     */
    @Override public final void onPaiUpdated(PAIData pai) {}
    @Override public final void onFallDetected(FallDetectionData fallDetection) {}
    @Override public final void onAmbience(AmbienceData ambience) {}
    @Override public final void onActivityLevel(ActivityLevelData activityLevel) {}

    /**
     * Rotates the engine's ROI into the device orientation. It builds CaptureData only when the
     * image validity is neither 1 nor 2, an ROI exists and metrics are present; otherwise the
     * image carries null capture data.
     */
    public ImageData buildImageData(FrameData frameData, CoreProcessResult.Data result) {
        android.graphics.Rect roi = result.getRoi();
        android.graphics.Rect transformedRoi = SdkUtils.rotateRect(roi, frameData.bitmap.getWidth(), frameData.bitmap.getHeight(), config.deviceOrientation);

        CaptureData captureData = null;
        int imageValidity = result.getImageValidity();
        if (imageValidity != 1 &&
                imageValidity != 2 &&
                result.getRoi() != null)
        {
            AlgoFrameCaptureMetrics algoMetrics = result.getAlgoFrameCaptureMetrics();
            if (algoMetrics != null) {
                int bitmapWidth = frameData.bitmap.getWidth();
                int bitmapHeight = frameData.bitmap.getHeight();
                android.graphics.Rect faceRoi =
                        SdkUtils.rotateRect(result.getRoi(), bitmapWidth, bitmapHeight, config.deviceOrientation);

                CaptureMetric yaw = toCaptureMetric(algoMetrics.getFaceYaw());
                CaptureMetric roll = toCaptureMetric(algoMetrics.getFaceRoll());
                CaptureMetric pitch = toCaptureMetric(algoMetrics.getFacePitch());
                CaptureMetric vAlign = toCaptureMetric(algoMetrics.getVerticalAlignment());
                CaptureMetric hAlign = toCaptureMetric(algoMetrics.getHorizontalAlignment());

                // Missing face, distance and lighting metrics default to 0.0 with VALID status, so
                // their absence never lowers the validity.
                if (yaw == null) yaw = new CaptureMetric(0.0, CaptureMetricStatus.VALID);
                if (roll == null) roll = new CaptureMetric(0.0, CaptureMetricStatus.VALID);
                if (pitch == null) pitch = new CaptureMetric(0.0, CaptureMetricStatus.VALID);
                if (vAlign == null) vAlign = new CaptureMetric(0.0, CaptureMetricStatus.VALID);
                if (hAlign == null) hAlign = new CaptureMetric(0.0, CaptureMetricStatus.VALID);

                CaptureMetric distance = toCaptureMetric(algoMetrics.getDistance());
                if (distance == null) distance = new CaptureMetric(0.0, CaptureMetricStatus.VALID);

                // Device pitch gets no default and may stay null; ProcessingFrameListener checks
                // for that before reading its status.
                CaptureMetric devicePitch = toCaptureMetric(algoMetrics.getDevicePitch());
                CaptureMetric lighting = toCaptureMetric(algoMetrics.getLighting());
                if (lighting == null) lighting = new CaptureMetric(0.0, CaptureMetricStatus.VALID);

                // Holds at most the NOSE entry, rotated with the same bitmap size and orientation
                // as the ROI.
                Map<CaptureLandmark, Point> landmarks = new HashMap<>();
                Point nosePoint = result.getNosePosition();
                if (nosePoint != null) {
                    Point transformedNose = SdkUtils.rotatePoint(
                            nosePoint,
                            bitmapWidth,
                            bitmapHeight,
                            config.deviceOrientation
                    );
                    landmarks.put(CaptureLandmark.NOSE, transformedNose);
                }

                CaptureFaceData face = new CaptureFaceData(
                        faceRoi,
                        landmarks,
                        yaw,
                        roll,
                        pitch,
                        vAlign,
                        hAlign
                );
                CaptureDeviceData device = new CaptureDeviceData(devicePitch, distance);
                CaptureEnvironmentData environment = new CaptureEnvironmentData(lighting);

                // Validity is the worst status found among all metrics.
                CaptureValidity validity = CaptureValidity.CAPTURE_VALID;
                // Only devicePitch can be null here, hence the null check in the loop.
                CaptureMetric[] allMetrics = {yaw, roll, pitch, vAlign, hAlign, distance, devicePitch, lighting};
                boolean hasError = false;
                boolean hasWarning = false;
                for (CaptureMetric metric : allMetrics) {
                    if (metric != null) {
                        if (metric.getStatus() == CaptureMetricStatus.ERROR) {
                            hasError = true;
                        } else if (metric.getStatus() == CaptureMetricStatus.WARNING) {
                            hasWarning = true;
                        }
                    }
                }

                // Any ERROR outranks any number of WARNINGs. Example: yaw WARNING plus lighting
                // ERROR gives CAPTURE_ERROR, and yaw WARNING alone gives CAPTURE_WARNING.
                if (hasError) {
                    validity = CaptureValidity.CAPTURE_ERROR;
                } else if (hasWarning) {
                    validity = CaptureValidity.CAPTURE_WARNING;
                }

                captureData = new CaptureData(face, device, environment, validity);
            }
        }

        return new ImageData(
                frameData.bitmap,
                transformedRoi,
                result.getImageValidity(),
                null,
                captureData
        );
    }

    /**
     * Returns null when recording is disabled, and StartTask then passes that null folder to the
     * engine. File.mkdirs also returns false for a directory that already exists, so reusing an
     * existing folder name throws RECORDER 5001 as well.
     */
    public final MeasurementFolder createMeasurementFolder(String timeString) {
        if (!this.config.recordingEnabled) {
            return null;
        }
        MeasurementFolder res = new MeasurementFolder(this.config.storageRoot, timeString);
        if (!new File(res.getFullPath()).mkdirs()) {
            throw new HealthMonitorException("RECORDER", 5001);
        }
        return res;
    }

    /**
     * Does nothing for the current state, so no duplicate SESSION_STATE event is sent. PROCESSING,
     * POSTURE_CHECK or config.alwaysProcess select the processing listener, and any other state
     * selects the preview listener. For example, READY with alwaysProcess false gets
     * previewListener.
     */
    public final void setState(SessionState newState) {
        synchronized (stateLock) {
            if (newState != state) {
                if (processingHandler != null) {
                    processingHandler.listener = (newState == SessionState.PROCESSING || newState == SessionState.POSTURE_CHECK || config.alwaysProcess)
                            ? processingListener
                            : previewListener;
                }
                state = newState;
                eventBus.dispatch(new SessionEvent2(EventType.SESSION_STATE, newState));
            }
        }
    }

    /**
     * Only POSTURE_CHECK is changed, to READY; the check and the set are separate lock sections.
     */
    public final void resetPostureCheck() {
        if (getState() == SessionState.POSTURE_CHECK) {
            setState(SessionState.READY);
        }
    }

    /**
     * Never calls the engine; it republishes the bitmap with no ROI and validity 0.
     */
    public class PreviewFrameListener extends BaseFrameListener implements FrameListener {
        @Override
        public final void onFrame(FrameData frameData) {
            ImageData imageData = new ImageData(frameData.bitmap, null, 0);
            eventBus.dispatch(new SessionEvent2(EventType.IMAGE, imageData));
        }
    }

    public class ProcessingFrameListener extends BaseFrameListener implements FrameListener {
        @Override
        public final void onFrame(FrameData frameData) {
            // Frames flagged as not for processing are shown with validity 1 and never reach the
            // engine.
            if (!frameData.processingEnabled) {
                ImageData imageData = new ImageData(frameData.bitmap, null, 1);
                eventBus.dispatch(new SessionEvent2(EventType.IMAGE, imageData));
                return;
            }

            // The sensor roll is converted from radians to degrees. For example, 0.5 becomes about
            // 28.65. It stays null when there is no orientation source or no reading yet.
            Double roll = null;
            if (orientationSource != null) {
                OrientationListener orientationListener = (OrientationListener) orientationSource;
                Float angle;
                synchronized (orientationListener.lock) {
                    angle = orientationListener.roll;
                }
                if (angle != null) {
                    roll = Math.toDegrees(angle.floatValue());
                }
            }

            CoreProcessResult result = engine.processSample(frameData, roll);

            ImageData imageData;
            // A null or Empty result still produces an image event, with validity 0 and no ROI.
            if (result == null || result instanceof CoreProcessResult.Empty) {
                imageData = new ImageData(frameData.bitmap, null, 0);
            } else {
                imageData = buildImageData(frameData, (CoreProcessResult.Data) result);
            }

            eventBus.dispatch(new SessionEvent2(EventType.IMAGE, imageData));

            CaptureData captureData = imageData.getCaptureData();
            // Only a CAPTURE_ERROR seen while PROCESSING ends the measurement; in POSTURE_CHECK
            // the error shows only in the published image data.
            if (captureData != null && captureData.getValidity() == CaptureValidity.CAPTURE_ERROR && getState() == SessionState.PROCESSING) {
                Integer firstErrorCode = null;
                CaptureFaceData face = captureData.getFace();

                // Check face orientation errors
                CaptureMetric[] faceMetrics = {face.getYaw(), face.getRoll(), face.getPitch()};
                for (CaptureMetric metric : faceMetrics) {
                    if (metric.getStatus() == CaptureMetricStatus.ERROR) {
                        firstErrorCode = 3011;
                        break;
                    }
                }

                if (firstErrorCode == null) {
                    CaptureDeviceData device = captureData.getDevice();
                    if (device.getDistance().getStatus() == CaptureMetricStatus.ERROR) {
                        firstErrorCode = 3012;
                    } else if (device.getPitch() != null && device.getPitch().getStatus() == CaptureMetricStatus.ERROR) {
                        firstErrorCode = 3015;
                    } else if (face.getVerticalAlignment().getStatus() == CaptureMetricStatus.ERROR ||
                            face.getHorizontalAlignment().getStatus() == CaptureMetricStatus.ERROR) {
                        firstErrorCode = 3014;
                    } else if (captureData.getEnvironment().getLightingUniformity().getStatus() == CaptureMetricStatus.ERROR) {
                        firstErrorCode = 3013;
                    }
                }

                // Publishes the chosen code as a MEASUREMENT error, then stops and leaves
                // POSTURE_CHECK, in the same order as the engine error handler.
                if (firstErrorCode != null) {
                    lastErrorCode = firstErrorCode;
                    eventBus.dispatch(new SessionEvent2(EventType.ERROR, new ErrorData("MEASUREMENT", firstErrorCode)));
                    stopInternal();
                    resetPostureCheck();
                }
            }
        }
    }

    /**
     * Acts only in STARTING or PROCESSING and returns quietly otherwise, so repeated error
     * callbacks stop the measurement just once.
     */
    public final void stopInternal() {
        synchronized (taskLock) {
            SessionState currentState = getState();
            if (currentState != SessionState.STARTING && currentState != SessionState.PROCESSING) {
                return;
            }
            SessionState targetState = SessionState.STOPPING;

            // Clearing this handler cancels the pending timed stop that StartTask posted.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            handler = null;

            if (torchController != null) {
                torchController.stopTorch();
            }

            // The state moves to STOPPING before engine.stop. A HealthMonitorException from the
            // engine is published as an ERROR, and the camera is still deactivated afterwards.
            setState(targetState);
            try {
                engine.stop();
            } catch (HealthMonitorException e) {
                eventBus.dispatch(new SessionEvent2(EventType.ERROR, new ErrorData(e.getDomain(), e.getErrorCode())));
            }
            if (sessionOwner != null) {
                sessionOwner.camera.setActive(false);
            }
        }
    }

    /**
     * Allowed only from READY or POSTURE_CHECK, otherwise SESSION 6004. The duration bounds are
     * inclusive: with a minimum of 20 and a maximum of 60, both 20 and 60 pass, while 61 throws
     * INITIALIZATION 7002.
     */
    public void start(long seconds) {
        SessionState state = getState();
        if (state != SessionState.READY && state != SessionState.POSTURE_CHECK) {
            throw new HealthMonitorException("SESSION", 6004);
        }

        if (seconds < config.minDuration || seconds > config.maxDuration) {
            throw new HealthMonitorException("INITIALIZATION", 7002);
        }

        this.releasable.check();
        setState(SessionState.STARTING);
        HandlerThread t = new HandlerThread("start_thread");
        t.start();
        // Mode 1 sends StartTask to its MeasurementSession branch, which runs on the new thread.
        new Handler(t.getLooper()).post(new StartTask(1, seconds, this));
    }

    /**
     * Allowed only while PROCESSING or STARTING, otherwise SESSION 6005; the work is posted as
     * MeasurementSessionTask mode 1.
     */
    public void stop() {
        switch (getState()) {
            case PROCESSING:
            case STARTING:
                HandlerThread t = new HandlerThread("stop_thread");
                t.start();
                new Handler(t.getLooper()).post(new MeasurementSessionTask(this, 1));
                // The thread ends once the task has run.
                t.quitSafely();
                break;
            default:
                throw new HealthMonitorException("SESSION", 6005);
        }
    }
}
