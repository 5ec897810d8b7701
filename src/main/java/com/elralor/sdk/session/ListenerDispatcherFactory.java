/*
 * Builds one EventBus per call, subscribing an adapter for each listener the caller supplied to
 * the event types that adapter handles and skipping any null listener. Some adapters are shared
 * across event types, such as one SessionInfoNotifier for both ERROR and WARNING. When any log
 * flag is set, one MeasurementSessionLogger, assembled from formatters picked by the flags, is
 * subscribed to the measurement lifecycle events. Developer-info events are wired only for
 * developer sessions, and an analytics dispatcher is appended directly to the bus's listener list.
 */
package com.elralor.sdk.session;

import android.content.Context;

import com.elralor.sdk.AnalyticsEventDispatcher;
import com.elralor.sdk.AnalyticsTracker;
import com.elralor.sdk.DevelopmentInfoDispatcher;
import com.elralor.sdk.EventBus;
import com.elralor.sdk.EventType;
import com.elralor.sdk.FallDetectionNotifier;
import com.elralor.sdk.ImageNotifier;
import com.elralor.sdk.LicenseInfoDispatcher;
import com.elralor.sdk.LogFlags;
import com.elralor.sdk.LogsDispatcher;
import com.elralor.sdk.MeasurementSessionLogger;
import com.elralor.sdk.PpgDeviceInfoNotifier;
import com.elralor.sdk.RriLogWriter;
import com.elralor.sdk.SessionInfoNotifier;
import com.elralor.sdk.SessionStateNotifier;
import com.elralor.sdk.VitalSignFormatter;
import com.elralor.sdk.VitalSignsEnabledListener;
import com.elralor.sdk.VitalSignsNotifier;
import com.elralor.sdk.api.fall_detection.FallDetectionListener;
import com.elralor.sdk.api.images.ImageListener;
import com.elralor.sdk.api.logs.LogsListener;
import com.elralor.sdk.api.session.SessionInfoListener;
import com.elralor.sdk.api.session.ppg_device.PPGDeviceInfoListener;
import com.elralor.sdk.api.vital_signs.VitalSignsListener;
import com.elralor.sdk.utils.device_metrics.DeviceMetricsMonitorImpl;

abstract class ListenerDispatcherFactory {

    /**
     * flags must be non-null because anyEnabled is called unconditionally; context is used only
     * when a log flag is set, to obtain its ContentResolver for the logger. Each call returns an
     * independent bus with fresh adapters.
     */
    public static EventBus buildDispatcher(Context context,
                                    MeasurementMode mode,
                                    SessionInfoListener sessionInfoListener,
                                    VitalSignsListener vitalSignsListener,
                                    ImageListener imageListener,
                                    LogsListener logsListener,
                                    PPGDeviceInfoListener ppgDeviceInfoListener,
                                    DevelopmentListener developmentListener,
                                    FallDetectionListener fallDetectionListener,
                                    LogFlags flags,
                                    AnalyticsTracker tracker,
                                    DeviceMetricsMonitorImpl deviceMetrics,
                                    boolean isDeveloper) {

        EventBus dispatcher = new EventBus();

        // images
        if (imageListener != null) {
            dispatcher.subscribe(EventType.IMAGE, new ImageNotifier(imageListener));
        }

        // session info
        if (sessionInfoListener != null) {
            // One adapter instance serves both ERROR and WARNING, so any per-instance state it
            // holds is shared between the two event types.
            SessionInfoNotifier errorDispatcher = new SessionInfoNotifier(sessionInfoListener);
            dispatcher.subscribe(EventType.ERROR, errorDispatcher);
            dispatcher.subscribe(EventType.WARNING, errorDispatcher);
            dispatcher.subscribe(EventType.SESSION_STATE, new SessionStateNotifier(sessionInfoListener));
            dispatcher.subscribe(EventType.LICENSE_INFO, new LicenseInfoDispatcher(sessionInfoListener));
            dispatcher.subscribe(EventType.ENABLED_VITAL_SIGNS, new VitalSignsEnabledListener(sessionInfoListener));
        }

        // Vital-signs listener
        if (vitalSignsListener != null) {
            // VITAL_SIGN and FINAL_RESULTS reach the listener through this same notifier instance.
            VitalSignsNotifier vitalSignsNotifier = new VitalSignsNotifier(vitalSignsListener);
            dispatcher.subscribe(EventType.VITAL_SIGN, vitalSignsNotifier);
            dispatcher.subscribe(EventType.FINAL_RESULTS, vitalSignsNotifier);
        }

        if (ppgDeviceInfoListener != null) {
            PpgDeviceInfoNotifier ppgDeviceInfoNotifier = new PpgDeviceInfoNotifier(ppgDeviceInfoListener);
            dispatcher.subscribe(EventType.PPG_DEVICE_BATTERY, ppgDeviceInfoNotifier);
            dispatcher.subscribe(EventType.PPG_DEVICE_INFO, ppgDeviceInfoNotifier);
        }

        // fall detection listener
        if (fallDetectionListener != null) {
            FallDetectionNotifier fallDetectionNotifier = new FallDetectionNotifier(fallDetectionListener);
            dispatcher.subscribe(EventType.FALL_DETECTED, fallDetectionNotifier);
        }

        if (flags.anyEnabled()) {
            // decide which formatters to use depending on the flags
            VitalSignFormatter vitalSignFormatter = flags.vitalSignsEnabled ? new VitalSignFormatter(mode) : null;
            RriLogWriter rriLogWriter = flags.rriEnabled ? new RriLogWriter() : null;
            // initiate the logger
            com.elralor.sdk.DeviceRuntimeLogWriter deviceRuntimeLogger = null;
            if(flags.deviceRuntimeEnabled) {
                deviceRuntimeLogger = new com.elralor.sdk.DeviceRuntimeLogWriter(mode, deviceMetrics);
            }

            // developmentListener and logsListener are passed in even when null or when
            // isDeveloper is false; the isDeveloper check below applies only to
            // DevelopmentInfoDispatcher.
            MeasurementSessionLogger measurementSessionLogger = new MeasurementSessionLogger(
                    context.getContentResolver(),
                    developmentListener,
                    vitalSignFormatter,
                    rriLogWriter,
                    deviceRuntimeLogger,
                    flags.saveToPublicFolder,
                    logsListener);
            // subscribe the logger as listener to measurement data
            dispatcher.subscribe(EventType.MEASUREMENT_START, measurementSessionLogger);
            // On SESSION_STATE, VITAL_SIGN, FINAL_RESULTS, WARNING and ERROR the logger becomes an
            // extra subscriber beside any listener adapters added above.
            dispatcher.subscribe(EventType.SESSION_STATE, measurementSessionLogger);
            dispatcher.subscribe(EventType.VITAL_SIGN, measurementSessionLogger);
            dispatcher.subscribe(EventType.FINAL_RESULTS, measurementSessionLogger);
            dispatcher.subscribe(EventType.WARNING, measurementSessionLogger);
            dispatcher.subscribe(EventType.ERROR, measurementSessionLogger);
            dispatcher.subscribe(EventType.SESSION_TERMINATED, measurementSessionLogger);
            // Fall-detection start and stop are logged only when a fall detection listener was
            // given, matching the FALL_DETECTED subscription above.
            if (fallDetectionListener != null) {
                dispatcher.subscribe(EventType.FALL_DETECTION_MEASUREMENT_START, measurementSessionLogger);
                dispatcher.subscribe(EventType.FALL_DETECTION_MEASUREMENT_STOP, measurementSessionLogger);
            }

        }

        // logs listener
        if (logsListener != null) {
            LogsDispatcher logsDispatcher = new LogsDispatcher(logsListener);
            dispatcher.subscribe(EventType.LOGS_READY, logsDispatcher);
        }

        // Both conditions must hold; a development listener on a non-developer session gets none
        // of these five event types from this dispatcher.
        if (isDeveloper && developmentListener != null) {
            DevelopmentInfoDispatcher devInfoDispatcher = new DevelopmentInfoDispatcher(developmentListener);

            dispatcher.subscribe(EventType.SNR_DATA, devInfoDispatcher);
            dispatcher.subscribe(EventType.PAI_DATA, devInfoDispatcher);
            dispatcher.subscribe(EventType.AMBIENCE_DATA, devInfoDispatcher);
            dispatcher.subscribe(EventType.MEASUREMENT_START, devInfoDispatcher);
            dispatcher.subscribe(EventType.ACTIVITY_LEVEL, devInfoDispatcher);
        }

        if (tracker != null) {
            AnalyticsEventDispatcher analyticsEventDispatcher = new AnalyticsEventDispatcher(tracker);
            // Added to the listeners collection directly rather than through subscribe, so it is
            // not tied to any EventType here.
            dispatcher.listeners.add(analyticsEventDispatcher);
        }

        return dispatcher;
    }

}
