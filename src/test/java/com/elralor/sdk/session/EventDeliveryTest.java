/*
 * Checks that a dispatcher built by ListenerDispatcherFactory sends each event type to the
 * matching callback and runs that callback on a named thread. One Recorder serves as every
 * listener, and it queues each call as a triple of thread name, callback name and payload. Each
 * test dispatches events and then reads the queue. delivers compares the whole triple against the
 * event's own data. Absence is shown by none() returning null after its short wait, as for a final
 * result carrying an error code, or for developer data on a bus that is not a developer bus.
 */
package com.elralor.sdk.session;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.elralor.sdk.EventBus;
import com.elralor.sdk.EventType;
import com.elralor.sdk.LogFlags;
import com.elralor.sdk.SessionEvent2;
import com.elralor.sdk.api.SessionEnabledVitalSigns;
import com.elralor.sdk.api.alerts.ErrorData;
import com.elralor.sdk.api.alerts.WarningData;
import com.elralor.sdk.api.fall_detection.ActivityLevelData;
import com.elralor.sdk.api.fall_detection.FallDetectionData;
import com.elralor.sdk.api.fall_detection.FallDetectionListener;
import com.elralor.sdk.api.images.ImageData;
import com.elralor.sdk.api.images.ImageListener;
import com.elralor.sdk.api.license.LicenseActivationInfo;
import com.elralor.sdk.api.license.LicenseInfo;
import com.elralor.sdk.api.logs.LogsInfo;
import com.elralor.sdk.api.logs.LogsListener;
import com.elralor.sdk.api.ppg_device_scanner.PPGDeviceInfo;
import com.elralor.sdk.api.session.SessionInfoListener;
import com.elralor.sdk.api.session.SessionState;
import com.elralor.sdk.api.session.ppg_device.PPGDeviceInfoListener;
import com.elralor.sdk.api.vital_signs.VitalSign;
import com.elralor.sdk.api.vital_signs.VitalSignsListener;
import com.elralor.sdk.api.vital_signs.VitalSignsResults;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignPulseRate;
import com.elralor.sdk.internal.MeasurementInfo;
import com.elralor.sdk.processing.AmbienceData;
import com.elralor.sdk.processing.PAIData;
import com.elralor.sdk.processing.SNRData;

import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Events dispatched on a bus built by ListenerDispatcherFactory reach the listener of their kind
 * on that listener's thread.
 */
@RunWith(RobolectricTestRunner.class)
public class EventDeliveryTest {

    /** Records each call as {thread name, callback, payload}. */
    static class Recorder implements ImageListener, SessionInfoListener, VitalSignsListener,
            FallDetectionListener, PPGDeviceInfoListener, LogsListener, DevelopmentListener {
        /**
         * Unbounded and thread-safe, so listener threads can add while the test thread polls;
         * entries come out in the order they were added.
         */
        final BlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();

        /**
         * Captures the calling thread's name at call time, which is how the tests tell which
         * dispatch thread ran a callback.
         */
        void record(String callback, Object payload) {
            calls.add(new Object[]{Thread.currentThread().getName(), callback, payload});
        }

        /**
         * Waits up to 5 s and returns null on timeout, so the assertArrayEquals that follows fails
         * instead of blocking forever.
         */
        Object[] next() throws InterruptedException {
            return calls.poll(5, TimeUnit.SECONDS);
        }

        /**
         * The 200 ms wait is for asserting that nothing arrives: null means no call was recorded
         * in that window, and any stray call is returned so that assertNull fails on it.
         */
        Object[] none() throws InterruptedException {
            return calls.poll(200, TimeUnit.MILLISECONDS);
        }

        @Override public void onImage(ImageData imageData) { record("onImage", imageData); }
        @Override public void onSessionStateChange(SessionState state) { record("onSessionStateChange", state); }
        @Override public void onWarning(WarningData warningData) { record("onWarning", warningData); }
        @Override public void onError(ErrorData errorData) { record("onError", errorData); }
        @Override public void onLicenseInfo(LicenseInfo licenseInfo) { record("onLicenseInfo", licenseInfo); }
        @Override public void onEnabledVitalSigns(SessionEnabledVitalSigns signs) { record("onEnabledVitalSigns", signs); }
        @Override public void onVitalSign(VitalSign vitalSign) { record("onVitalSign", vitalSign); }
        @Override public void onFinalResults(VitalSignsResults results) { record("onFinalResults", results); }
        @Override public void onFallDetectionData(FallDetectionData data) { record("onFallDetectionData", data); }
        @Override public void onPPGDeviceInfo(PPGDeviceInfo deviceInfo) { record("onPPGDeviceInfo", deviceInfo); }
        @Override public void onPPGDeviceBatteryLevel(int level) { record("onPPGDeviceBatteryLevel", level); }
        @Override public void onLogsReady(LogsInfo logsInfo) { record("onLogsReady", logsInfo); }
        @Override public void onSNRData(SNRData data) { record("onSNRData", data); }
        @Override public void onPAIData(PAIData data) { record("onPAIData", data); }
        @Override public void onAmbienceData(AmbienceData data) { record("onAmbienceData", data); }
        @Override public void onMeasurementInfo(MeasurementInfo info) { record("onMeasurementInfo", info); }
        @Override public void onActivityLevelData(ActivityLevelData data) { record("onActivityLevelData", data); }
        /**
         * This overload records only the path, so a payload check against a LogsInfo would fail if
         * the dispatcher picked it; readyLogsReachTheLogsListener relies on the LogsInfo overload
         * being called.
         */
        @Override public void onLogsReady(String path, long measurementDuration) { record("onLogsReady", path); }
    }

    /**
     * JUnit 4 makes a new test instance per test method, so no queued call carries over from one
     * test to the next.
     */
    private final Recorder recorder = new Recorder();

    /** A bus with the recorder as every listener, no logs and no analytics. */
    private EventBus bus(boolean isDeveloper) {
        // The same recorder fills all seven listener slots, so a mis-routed event shows up as a
        // wrong callback name or thread rather than as a missing call.
        return ListenerDispatcherFactory.buildDispatcher(RuntimeEnvironment.getApplication(), MeasurementMode.FACE,
                recorder, recorder, recorder, recorder, recorder, recorder, recorder,
                new LogFlags(null, null), null, null, isDeveloper);
    }

    /** Dispatches the event and expects one call on the thread, with the event's payload. */
    private void delivers(EventBus bus, SessionEvent2 event, String thread, String callback) throws Exception {
        // Each expected call is taken with next(), so calls must be checked in dispatch order; an
        // unexpected call queued ahead of it makes the comparison fail.
        bus.dispatch(event);
        assertArrayEquals(new Object[]{thread, callback, event.data}, recorder.next());
    }

    @Test
    public void vitalSignsReachTheListenerAndFinalResultsOnlyWithoutAnError() throws Exception {
        EventBus bus = bus(false);
        // The expected payload is the results held inside the entry, not the entry that is
        // dispatched, so this case is checked by hand instead of with delivers.
        VitalSignsResults results = new VitalSignsResults();

        delivers(bus, new SessionEvent2(EventType.VITAL_SIGN, new VitalSignPulseRate(72)), "vital_signs_thread", "onVitalSign");
        // The entry with error code 3011 is dispatched first, and the test expects it to produce
        // no onFinalResults call at all.
        bus.dispatch(new SessionEvent2(EventType.FINAL_RESULTS, new VitalSignsResultEntry(new VitalSignsResults(), 3011)));
        bus.dispatch(new SessionEvent2(EventType.FINAL_RESULTS, new VitalSignsResultEntry(results, null)));

        // The first call after the pulse rate must be the error-free entry's results; none() below
        // then confirms that the errored entry added nothing later.
        assertArrayEquals(new Object[]{"vital_signs_thread", "onFinalResults", results}, recorder.next());
        assertNull(recorder.none());
    }

    @Test
    public void alertsStatesLicenceAndEnabledVitalSignsReachTheSessionInfoListener() throws Exception {
        EventBus bus = bus(false);
        // -1L has all 64 bits set, and the same object fills all three arguments below.
        EnabledVitalSigns all = new EnabledVitalSigns(-1L);

        // Warnings and errors share one thread, while states, licence info and enabled signs each
        // run on a thread of their own, even though one listener receives all of them.
        delivers(bus, new SessionEvent2(EventType.WARNING, new WarningData("CAMERA", 1501)), "session_info_thread", "onWarning");
        delivers(bus, new SessionEvent2(EventType.ERROR, new ErrorData("MEASUREMENT", 3011)), "session_info_thread", "onError");
        delivers(bus, new SessionEvent2(EventType.SESSION_STATE, SessionState.PROCESSING), "session_state_thread", "onSessionStateChange");
        delivers(bus, new SessionEvent2(EventType.LICENSE_INFO, new LicenseInfo(new LicenseActivationInfo("A1"), null)),
                "license_info_thread", "onLicenseInfo");
        delivers(bus, new SessionEvent2(EventType.ENABLED_VITAL_SIGNS, new SessionEnabledVitalSigns(all, all, all)),
                "enable_vital_signs_thread", "onEnabledVitalSigns");
    }

    @Test
    public void imagesReachTheImageListener() throws Exception {
        // A 4x4 ARGB_8888 bitmap; the assertion compares the ImageData object itself, not its
        // pixels.
        ImageData image = new ImageData(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), null, 0);

        delivers(bus(false), new SessionEvent2(EventType.IMAGE, image), "image_thread", "onImage");
    }

    @Test
    public void fallsReachTheFallDetectionListener() throws Exception {
        delivers(bus(false), new SessionEvent2(EventType.FALL_DETECTED, new FallDetectionData(1_700_000_000_000L)),
                "fall_detection_thread", "onFallDetectionData");
    }

    @Test
    public void ppgDeviceInfoAndBatteryReachThePpgDeviceInfoListener() throws Exception {
        EventBus bus = bus(false);

        delivers(bus, new SessionEvent2(EventType.PPG_DEVICE_INFO, new PPGDeviceInfo("3.1.1")), "ppg_device_info_thread", "onPPGDeviceInfo");
        // The payload is the boxed Integer 80. The recorder boxes the int callback argument again,
        // and Integer.equals makes the two compare equal.
        delivers(bus, new SessionEvent2(EventType.PPG_DEVICE_BATTERY, 80), "ppg_device_info_thread", "onPPGDeviceBatteryLevel");
    }

    @Test
    public void readyLogsReachTheLogsListener() throws Exception {
        // The LogsInfo payload must reach onLogsReady(LogsInfo), not the overload that takes a
        // path and a duration, for the payload comparison to pass.
        delivers(bus(false), new SessionEvent2(EventType.LOGS_READY, new LogsInfo("/logs/1", 30)), "logs_thread", "onLogsReady");
    }

    @Test
    public void developerDataReachesTheDevelopmentListenerOfADeveloperSession() throws Exception {
        EventBus bus = bus(true);

        // Every developer data type, including MEASUREMENT_START with its MeasurementInfo, goes to
        // the development listener on one shared thread.
        delivers(bus, new SessionEvent2(EventType.SNR_DATA, new SNRData(4.5)), "development_info_thread", "onSNRData");
        delivers(bus, new SessionEvent2(EventType.PAI_DATA, new PAIData(12.0)), "development_info_thread", "onPAIData");
        delivers(bus, new SessionEvent2(EventType.AMBIENCE_DATA, new AmbienceData(310.0)), "development_info_thread", "onAmbienceData");
        delivers(bus, new SessionEvent2(EventType.MEASUREMENT_START, new MeasurementInfo(1, "m1", 30, null, null)),
                "development_info_thread", "onMeasurementInfo");
        delivers(bus, new SessionEvent2(EventType.ACTIVITY_LEVEL, new ActivityLevelData(2, new Date())),
                "development_info_thread", "onActivityLevelData");

        // A fresh bus that is not a developer bus, around the same recorder, gets the same event;
        // none() returning null shows that this dispatcher dropped it.
        bus(false).dispatch(new SessionEvent2(EventType.SNR_DATA, new SNRData(4.5)));
        assertNull(recorder.none());
    }
}
