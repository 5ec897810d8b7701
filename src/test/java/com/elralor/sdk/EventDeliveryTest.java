package com.elralor.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.elralor.sdk.api.SessionEnabledVitalSigns;
import com.elralor.sdk.api.alerts.ErrorData;
import com.elralor.sdk.api.alerts.WarningData;
import com.elralor.sdk.api.fall_detection.FallDetectionData;
import com.elralor.sdk.api.fall_detection.FallDetectionListener;
import com.elralor.sdk.api.images.ImageData;
import com.elralor.sdk.api.images.ImageListener;
import com.elralor.sdk.api.license.LicenseInfo;
import com.elralor.sdk.api.ppg_device_scanner.PPGDeviceInfo;
import com.elralor.sdk.api.session.SessionInfoListener;
import com.elralor.sdk.api.session.SessionState;
import com.elralor.sdk.api.session.ppg_device.PPGDeviceInfoListener;
import com.elralor.sdk.api.vital_signs.VitalSign;
import com.elralor.sdk.api.vital_signs.VitalSignsListener;
import com.elralor.sdk.api.vital_signs.VitalSignsResults;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignPulseRate;
import com.elralor.sdk.session.VitalSignsResultEntry;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Events dispatched on an EventBus, subscribed as ListenerDispatcherFactory subscribes the
 * notifiers, reach the listener of their kind on the notifier's thread.
 */
@RunWith(RobolectricTestRunner.class)
public class EventDeliveryTest {

    /** Records each call as {thread name, callback, payload}. */
    static class Recorder implements ImageListener, SessionInfoListener, VitalSignsListener,
            FallDetectionListener, PPGDeviceInfoListener {
        final BlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();

        void record(String callback, Object payload) {
            calls.add(new Object[]{Thread.currentThread().getName(), callback, payload});
        }

        Object[] next() throws InterruptedException {
            return calls.poll(5, TimeUnit.SECONDS);
        }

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
    }

    private final Recorder recorder = new Recorder();
    private final EventBus bus = new EventBus();

    @Test
    public void vitalSignsReachTheListenerAndFinalResultsOnlyWithoutAnError() throws Exception {
        VitalSignsNotifier notifier = new VitalSignsNotifier(recorder);
        bus.subscribe(EventType.VITAL_SIGN, notifier);
        bus.subscribe(EventType.FINAL_RESULTS, notifier);
        VitalSignPulseRate pulse = new VitalSignPulseRate(72);
        VitalSignsResults failed = new VitalSignsResults();
        VitalSignsResults results = new VitalSignsResults();

        bus.dispatch(new SessionEvent2(EventType.VITAL_SIGN, pulse));
        bus.dispatch(new SessionEvent2(EventType.FINAL_RESULTS, new VitalSignsResultEntry(failed, 3011)));
        bus.dispatch(new SessionEvent2(EventType.FINAL_RESULTS, new VitalSignsResultEntry(results, null)));

        assertArrayEquals(new Object[]{"vital_signs_thread", "onVitalSign", pulse}, recorder.next());
        assertArrayEquals(new Object[]{"vital_signs_thread", "onFinalResults", results}, recorder.next());
        assertNull(recorder.none());
    }

    @Test
    public void alertsAndSessionStatesReachTheSessionInfoListener() throws Exception {
        SessionInfoNotifier alerts = new SessionInfoNotifier(recorder);
        bus.subscribe(EventType.ERROR, alerts);
        bus.subscribe(EventType.WARNING, alerts);
        bus.subscribe(EventType.SESSION_STATE, new SessionStateNotifier(recorder));
        WarningData warning = new WarningData("CAMERA", 1501);
        ErrorData error = new ErrorData("MEASUREMENT", 3011);

        bus.dispatch(new SessionEvent2(EventType.WARNING, warning));
        bus.dispatch(new SessionEvent2(EventType.ERROR, error));
        assertArrayEquals(new Object[]{"session_info_thread", "onWarning", warning}, recorder.next());
        assertArrayEquals(new Object[]{"session_info_thread", "onError", error}, recorder.next());

        bus.dispatch(new SessionEvent2(EventType.SESSION_STATE, SessionState.PROCESSING));
        assertArrayEquals(new Object[]{"session_state_thread", "onSessionStateChange", SessionState.PROCESSING},
                recorder.next());
    }

    @Test
    public void imagesReachTheImageListener() throws Exception {
        bus.subscribe(EventType.IMAGE, new ImageNotifier(recorder));
        ImageData image = new ImageData(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), null, 0);

        bus.dispatch(new SessionEvent2(EventType.IMAGE, image));

        assertArrayEquals(new Object[]{"image_thread", "onImage", image}, recorder.next());
    }

    @Test
    public void fallsReachTheFallDetectionListener() throws Exception {
        bus.subscribe(EventType.FALL_DETECTED, new FallDetectionNotifier(recorder));
        FallDetectionData fall = new FallDetectionData(1_700_000_000_000L);

        bus.dispatch(new SessionEvent2(EventType.FALL_DETECTED, fall));

        assertArrayEquals(new Object[]{"fall_detection_thread", "onFallDetectionData", fall}, recorder.next());
    }

    @Test
    public void ppgDeviceInfoAndBatteryReachThePpgDeviceInfoListener() throws Exception {
        PpgDeviceInfoNotifier notifier = new PpgDeviceInfoNotifier(recorder);
        bus.subscribe(EventType.PPG_DEVICE_INFO, notifier);
        bus.subscribe(EventType.PPG_DEVICE_BATTERY, notifier);
        PPGDeviceInfo info = new PPGDeviceInfo("3.1.1");

        bus.dispatch(new SessionEvent2(EventType.PPG_DEVICE_INFO, info));
        bus.dispatch(new SessionEvent2(EventType.PPG_DEVICE_BATTERY, 80));

        assertArrayEquals(new Object[]{"ppg_device_info_thread", "onPPGDeviceInfo", info}, recorder.next());
        assertArrayEquals(new Object[]{"ppg_device_info_thread", "onPPGDeviceBatteryLevel", 80}, recorder.next());
    }
}
