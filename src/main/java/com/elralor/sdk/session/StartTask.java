/*
 * Begins a measurement, choosing the session kind by mode: mode 0 drives a SessionCore, and any
 * other mode drives a MeasurementSession (start posts mode 1). Each branch holds its session's
 * lock, drops queued frame messages with what 0, clears the last error code, creates the recording
 * folder, starts engine processing, moves to PROCESSING and publishes MEASUREMENT_START. It then
 * posts a stop task delayed by the requested duration. A HealthMonitorException anywhere in that
 * sequence puts the session back in READY and is republished as an ERROR event.
 */
package com.elralor.sdk.session;

import android.os.Handler;

import com.elralor.sdk.EventType;
import com.elralor.sdk.SdkUtils;
import com.elralor.sdk.SessionEvent2;
import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.alerts.ErrorData;
import com.elralor.sdk.api.session.SessionState;
import com.elralor.sdk.internal.MeasurementFolder;
import com.elralor.sdk.internal.MeasurementInfo;

public final class StartTask implements Runnable {
    public final int mode;
    /**
     * Cast to SessionCore or MeasurementSession according to mode, so a target of the other type
     * fails with a ClassCastException.
     */
    public final Object target;
    public final long durationSeconds;

    public StartTask(int mode, long durationSeconds, Object target) {
        this.mode = mode;
        this.target = target;
        this.durationSeconds = durationSeconds;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                SessionCore session = (SessionCore) target;
                long duration = durationSeconds;
                // Holding stopLock keeps this start from overlapping StopTask's teardown of the
                // same SessionCore.
                synchronized (session.stopLock) {
                    session.sessionHandler.removeMessages(0);
                    session.errorCode = null;
                    try {
                        String timeString = SdkUtils.formatTimestampNow();
                        MeasurementFolder folder = session.createFolder(timeString);
                        long measurementId = session.primaryOutput.startProcessing(folder, session.config.enabledVitalSigns,
                                session.deviceConsumers.device.getPpgSensorConfig().getID(), null);
                        TimeWindow timeWindow = session.primaryTimeWindow;
                        // Resets the window: the next batch sets the clock offset again, and the
                        // window starts now in seconds. For example, 12345 ms becomes 12.345.
                        timeWindow.clockOffsetSeconds = 0.0d;
                        timeWindow.windowStartSeconds = ((double) System.currentTimeMillis()) / 1000.0d;
                        session.setState(SessionState.PROCESSING);

                        MeasurementInfo measurementInfo = new MeasurementInfo(
                                measurementId,
                                timeString,
                                duration,
                                folder,
                                null
                        );
                        session.eventSink.dispatch(new SessionEvent2(EventType.MEASUREMENT_START, measurementInfo));

                        // new Handler() binds to the looper of the thread running this task, so
                        // the delayed stop runs there. The delay is seconds times 1000; for
                        // example, 30 gives 30000 ms.
                        session.handler = new Handler();
                        // Mode 2 reaches StopTask's default branch, which stops the measurement
                        // only if the session is still PROCESSING when the delay ends.
                        session.handler.postDelayed(new StopTask(session, 2), duration * 1000L);
                    } catch (HealthMonitorException e) {
                        session.setState(SessionState.READY);
                        session.eventSink.dispatch(new SessionEvent2(EventType.ERROR, new ErrorData(e.getDomain(), e.getErrorCode())));
                    }
                }
                return;
            default:
                MeasurementSession cameraSession = (MeasurementSession) target;
                long cameraDuration = durationSeconds;
                synchronized (cameraSession.taskLock) {
                    cameraSession.processingHandler.removeMessages(0);
                    cameraSession.lastErrorCode = null;
                    try {
                        // The camera is activated before the folder and engine steps, which is why
                        // the catch block deactivates it again.
                        cameraSession.sessionOwner.camera.setActive(true);
                        // The same name is used for the folder and reported in MeasurementInfo, so
                        // both match even when a timestamp is substituted.
                        String capturedFolderName = cameraSession.folderName;
                        if (capturedFolderName == null) {
                            capturedFolderName = SdkUtils.formatTimestampNow();
                        }
                        MeasurementFolder cameraFolder = cameraSession.createMeasurementFolder(capturedFolderName);

                        long cameraMeasurementId = cameraSession.engine.startProcessing(
                                cameraFolder,
                                cameraSession.config.vitalSigns,
                                cameraSession.sessionOwner.camera.config.getCameraId(),
                                null
                        );

                        cameraSession.setState(SessionState.PROCESSING);

                        MeasurementInfo cameraMeasurementInfo = new MeasurementInfo(
                                cameraMeasurementId,
                                capturedFolderName,
                                cameraDuration,
                                cameraFolder,
                                cameraSession.metadata
                        );
                        cameraSession.eventBus.dispatch(new SessionEvent2(EventType.MEASUREMENT_START, cameraMeasurementInfo));

                        cameraSession.handler = new Handler();
                        cameraSession.handler.postDelayed(new MeasurementSessionTask(cameraSession, 2), cameraDuration * 1000L);

                        // The torch starts only after every earlier step has succeeded, so a
                        // failed start never turns it on.
                        if (cameraSession.torchController != null) {
                            cameraSession.torchController.startTorch();
                        }
                    } catch (HealthMonitorException e) {
                        cameraSession.sessionOwner.camera.setActive(false);
                        cameraSession.setState(SessionState.READY);
                        cameraSession.eventBus.dispatch(new SessionEvent2(EventType.ERROR, new ErrorData(e.getDomain(), e.getErrorCode())));
                    }
                }
                return;
        }
    }
}
