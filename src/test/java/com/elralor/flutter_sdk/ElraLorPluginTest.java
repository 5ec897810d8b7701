/*
 * Exercises the plugin end to end from the Dart side's seat. setUp builds the app's engine and
 * subscribes to the event channel, call() sends method calls on "elralor", and event() polls the
 * collected event maps until one of a given type passes a predicate. Sessions are created through
 * the channel against a local PPM camera. Some tests then reach into the session the SDK holds and
 * inject licence, vital-sign, warning and image callbacks directly, checking that each reaches
 * Dart converted to plain maps and lists. tearDown terminates each test's session before the next
 * test begins.
 */
package com.elralor.flutter_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.view.TextureView;

import com.elralor.sdk.PpmCamera;
import com.elralor.sdk.SdkResultListener;
import com.elralor.sdk.SessionConfig3;
import com.elralor.sdk.VitalsListener;
import com.elralor.sdk.api.alerts.WarningData;
import com.elralor.sdk.api.images.ImageData;
import com.elralor.sdk.api.images.capture_data.CaptureData;
import com.elralor.sdk.api.images.capture_data.CaptureDeviceData;
import com.elralor.sdk.api.images.capture_data.CaptureEnvironmentData;
import com.elralor.sdk.api.images.capture_data.CaptureFaceData;
import com.elralor.sdk.api.images.capture_data.CaptureLandmark;
import com.elralor.sdk.api.images.capture_data.CaptureMetric;
import com.elralor.sdk.api.images.capture_data.CaptureMetricStatus;
import com.elralor.sdk.api.images.capture_data.CaptureValidity;
import com.elralor.sdk.api.license.LicenseActivationInfo;
import com.elralor.sdk.api.session.SessionState;
import com.elralor.sdk.api.vital_signs.VitalSignConfidence;
import com.elralor.sdk.api.vital_signs.VitalSignTypes;
import com.elralor.sdk.api.vital_signs.VitalSignsResults;
import com.elralor.sdk.api.vital_signs.vitals.BloodPressure;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignBloodPressure;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignPulseRate;
import com.elralor.sdk.license.DeviceCaStore;
import com.elralor.sdk.session.EnabledVitalSigns;
import com.quaritec.oneapp.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowView;

/**
 * The Dart side of the app's SDK bridge, played through the engine: session control on "elralor",
 * events on "elralor/events", the preview view "elralor/preview". The face sessions run on an IP
 * camera, a PPM stream on a loopback port; the Polar session on a stand-in sensor. The licence
 * manager refuses every licence.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ElraLorPluginTest.Screen.class)
public class ElraLorPluginTest {

    /**
     * Passed with every face and Polar creation; the licence manager answers it with the LICENSE
     * 2004 refusal that the tests await.
     */
    static final String KEY = "ABCDEF-123456-ABCDEF-123456-ABCDEF-123456";

    /** The screen behind a TextureView, 8x6 pixels: keeps each bitmap posted to it and where. */
    @Implements(TextureView.class)
    public static class Screen extends ShadowView {
        /**
         * Static, so it outlives a single test, and the preview test clears it first. A
         * copy-on-write list lets the test thread read it while drawing may add to it.
         */
        static final List<Object[]> posted = new CopyOnWriteArrayList<>();

        @Implementation
        protected Canvas lockCanvas() {
            // Each lock hands out a canvas over a new 8x6 bitmap, which sets the screen size.
            // drawBitmap records the bitmap and its destination instead of painting.
            return new Canvas(Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                    posted.add(new Object[]{bitmap, dst});
                }
            };
        }

        /**
         * Posting does nothing, so the recorded list is the only trace of a frame.
         */
        @Implementation
        protected void unlockCanvasAndPost(Canvas canvas) {
        }
    }

    FlutterEngine engine;
    DartExecutor dart;
    List<Object> events;
    /**
     * The local PPM camera the face sessions stream from; tearDown closes it last.
     */
    PpmCamera ppmCamera;

    @Before
    public void setUp() throws Exception {
        DeviceCaStore.install();
        ppmCamera = new PpmCamera();
        engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
        dart = engine.getDartExecutor();
        // Collects every event map sent on "elralor/events" from here on, in arrival order;
        // event() scans it, and tests clear it to drop older events.
        events = dart.listen("elralor/events", null);
    }

    @After
    public void tearDown() throws Exception {
        // The next test's session may be built once this one has terminated.
        if (call("terminate", null).errorCode == null) {
            event("sessionState", state -> state.equals(SessionState.TERMINATED.ordinal()));
        }
        // Closed only after the session has terminated.
        ppmCamera.close();
    }

    DartExecutor.DartReply call(String method, Map<String, Object> arguments) throws InterruptedException {
        DartExecutor.DartReply reply = dart.invokeMethod("elralor", method, arguments);
        // Waits at most 5 s and ignores await's result, so the caller's asserts on errorCode and
        // errorDetails decide the outcome.
        reply.await(5000);
        return reply;
    }

    DartExecutor.DartReply createFaceSession() throws InterruptedException {
        // Points the IP camera at the PPM camera's URL with 4x4 frames at 30 fps; the preview test
        // relies on that width of 4.
        return call("createFaceSession", Map.of("licenseKey", KEY, "ipCamera", Map.of("url",
                ppmCamera.url(), "username", "user", "password", "secret",
                "fps", 30, "width", 4, "height", 4)));
    }

    /** The payload of the first event of this type, so far or within 10 s, that passes the test. */
    @SuppressWarnings("unchecked")
    <T> T event(String type, Predicate<T> test) throws InterruptedException {
        // Up to 1000 rounds with a 10 ms sleep after each, about 10 s in all; each round idles the
        // main looper so events posted there reach the list.
        for (int wait = 0; wait < 1000; wait++, Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            // Each round rescans from the first collected event, so an event that arrived before
            // the call matches at once, and one event can satisfy several calls.
            for (Object event : events) {
                Map<String, Object> map = (Map<String, Object>) event;
                // The cast is unchecked, so the predicate must expect the payload's real type,
                // e.g. an Integer ordinal for sessionState.
                if (map.get("event").equals(type) && test.test((T) map.get("payload"))) return (T) map.get("payload");
            }
        }
        // Ten seconds without a match fail the test, naming the type, e.g. "no error event".
        throw new AssertionError("no " + type + " event");
    }

    /** The session the Dart side created, as the SDK holds it. */
    Object session() {
        // Read through the preview factory's singleton session manager; tests cast it to the SDK's
        // listener interfaces to call into it.
        return ElraLorPreviewFactory.INSTANCE.getSessionManager().getSession();
    }

    /**
     * Starts the ready session for 30 s; its start ends in the licence refusal and the session is
     * READY again (the creation's own refusal may still arrive meanwhile).
     */
    void startAndHearTheRefusal() throws InterruptedException {
        // Clearing first keeps an older READY state or refusal from answering the waits below.
        events.clear();
        // A duration of 30 is accepted, while the first test shows 5 answered with error details
        // 7002.
        assertNull(call("start", Map.of("duration", 30)).errorCode);
        // Any error event matches; its map must be exactly domain LICENSE and code 2004.
        assertEquals(Map.of("domain", "LICENSE", "code", 2004), event("error", error -> true));
        event("sessionState", state -> state.equals(SessionState.READY.ordinal()));
    }

    @Test
    public void aSessionIsCreatedStartedStoppedAndTerminatedAndBadCallsAnswerWithTheSdksError() throws Exception {
        // An empty map carries no licence key, and creation answers INITIALIZATION with details
        // 7005 instead of a session.
        DartExecutor.DartReply noKey = call("createFaceSession", Map.of());
        assertEquals("INITIALIZATION", noKey.errorCode);
        assertEquals(7005, noKey.errorDetails);
        assertNull(createFaceSession().errorCode);
        // Waiting for READY keeps the starts below from racing the creation.
        event("sessionState", state -> state.equals(SessionState.READY.ordinal()));
        // Rejected with 7002, yet the session stays usable, since the next start is accepted.
        assertEquals(7002, call("start", Map.of("duration", 5)).errorDetails);
        startAndHearTheRefusal();
        // The refusal left no measurement to stop.
        DartExecutor.DartReply stop = call("stop", null);
        assertEquals("SESSION", stop.errorCode);
        assertEquals(6005, stop.errorDetails);
        // Terminate succeeds here, so tearDown later finds the Polar session to end instead.
        assertNull(call("terminate", null).errorCode);
        event("sessionState", state -> state.equals(SessionState.TERMINATED.ordinal()));
        // Once the session is terminated, start answers NO_SESSION instead of an SDK error.
        assertEquals("NO_SESSION", call("start", Map.of("duration", 30)).errorCode);

        // A Polar session on a sensor of the stand-in BLE SDK.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_SCAN");
        // Cleared so the face session's earlier READY cannot satisfy the wait below.
        events.clear();
        assertNull(call("createPolarSession", Map.of("licenseKey", KEY, "deviceId", "B5A43F2C")).errorCode);
        event("sessionState", state -> state.equals(SessionState.READY.ordinal()));
    }

    @Test
    public void sdkEventsReachDartAsMaps() throws Exception {
        // Waiting here for the creation's refusal and READY keeps them from arriving after
        // startAndHearTheRefusal clears the list.
        createFaceSession();
        assertEquals(Map.of("domain", "LICENSE", "code", 2004), event("error", error -> true));
        event("sessionState", state -> state.equals(SessionState.READY.ordinal()));

        startAndHearTheRefusal();

        // Behind the licence: what the licence monitor and the engine report to the session.
        ((VitalsListener) session()).onLicenseInfo(new SessionConfig3(new LicenseActivationInfo("activation-1"),
                new EnabledVitalSigns(VitalSignTypes.PULSE_RATE), new EnabledVitalSigns(VitalSignTypes.PULSE_RATE), null));
        // The same session object, cast to SdkResultListener; this local hides the engine field
        // for the rest of the test.
        SdkResultListener engine = (SdkResultListener) session();
        // A value of 72 with HIGH confidence; HIGH reaches Dart as level 2 in the pulse map below.
        VitalSignPulseRate pulse = new VitalSignPulseRate(72, new VitalSignConfidence(VitalSignConfidence.Level.HIGH));
        engine.onVitalSign(pulse);
        engine.onWarning(new WarningData("CAMERA", 1501), null);
        VitalSignsResults results = new VitalSignsResults();
        results.set(pulse);
        // Blood pressure 120/80 becomes a nested map with systolic and diastolic.
        results.set(new VitalSignBloodPressure(new BloodPressure(120, 80)));
        engine.onVitalSigns(results, null);

        // Only the activation id reaches Dart; the enabled vital-sign sets are not in the
        // licenseInfo map.
        assertEquals(Collections.singletonMap("activationId", "activation-1"), event("licenseInfo", info -> true));
        // The type is sent as the VitalSignTypes value itself, the same value the final results
        // carry.
        Map<String, Object> pulseMap = Map.of("type", VitalSignTypes.PULSE_RATE, "value", 72, "confidence", Map.of("level", 2));
        assertEquals(pulseMap, event("vitalSign", sign -> true));
        assertEquals(Map.of("domain", "CAMERA", "code", 1501), event("warning", warning -> true));
        // The asserts leave the order of the final results open: contains() checks each entry.
        List<Object> finalResults = event("finalResults", list -> true);
        assertEquals(2, finalResults.size());
        assertTrue(finalResults.contains(pulseMap));
        assertTrue(finalResults.contains(Map.of("type", VitalSignTypes.BLOOD_PRESSURE, "value", Map.of("systolic", 120, "diastolic", 80))));
    }

    @Test
    public void thePreviewDrawsEachImageOfTheSession() throws Exception {
        // The list is static, so posts from earlier tests are cleared here.
        Screen.posted.clear();
        // Laid out over the whole 8x6 screen.
        engine.getPlatformViewsController().createView("elralor/preview", 0, null).getView().layout(0, 0, 8, 6);
        // The view collects the image flow from here on.
        shadowOf(Looper.getMainLooper()).idle();
        // Created after the view exists, so the first image already has a view to draw in.
        createFaceSession();
        // An imageData event shows that images flow before the wait on the screen.
        event("imageData", image -> true);
        // Drawing may lag the event: up to 1000 rounds of 10 ms, about 10 s, idling the main
        // looper until something is posted.
        for (int wait = 0; wait < 1000 && Screen.posted.isEmpty(); wait++, Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle flushes draws still queued, so the counts below compare settled totals.
        shadowOf(Looper.getMainLooper()).idle();
        // One posted bitmap for each imageData event sent to Dart.
        assertEquals(events.stream().filter(event -> ((Map<?, ?>) event).get("event").equals("imageData")).count(),
                Screen.posted.size());
        // The camera's 4x4 frame, stretched over the whole screen.
        assertEquals(4, ((Bitmap) Screen.posted.get(0)[0]).getWidth());
        // The destination is the whole 8x6 screen, so a 4x4 frame becomes 8 wide and 6 high and
        // its aspect is not kept.
        assertEquals(new Rect(0, 0, 8, 6), Screen.posted.get(0)[1]);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anImagesCaptureDataReachesDartAsAMap() throws Exception {
        // One metric, 0.5 with status WARNING, fills every slot, so the asserts do not check which
        // slot maps to which key.
        CaptureMetric metric = new CaptureMetric(0.5, CaptureMetricStatus.WARNING);
        CaptureData capture = new CaptureData(new CaptureFaceData(new Rect(1, 1, 3, 4), Map.of(CaptureLandmark.NOSE,
                new Point(2, 2)), metric, metric, metric, metric, metric), new CaptureDeviceData(metric, metric),
                new CaptureEnvironmentData(metric), CaptureValidity.CAPTURE_WARNING);
        // The SDK hands the session's images to the image listener the plugin gave it.
        ElraLorPreviewFactory.INSTANCE.getSessionManager().onImage(new ImageData(
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), new Rect(1, 1, 3, 4), 0, null, capture));
        // No session is created here; the image goes straight to the manager's listener, and its
        // map is read from the first imageData event.
        Map<String, Object> data = (Map<String, Object>) this.<Map<String, Object>>event("imageData", image -> true).get("captureData");
        // WARNING travels as status 1.
        Map<String, Object> m = Map.of("value", 0.5, "status", 1);
        // The roi Rect(1, 1, 3, 4) becomes left 1, top 1, width 3 - 1 = 2 and height 4 - 1 = 3;
        // landmarks are keyed by enum name, "NOSE", with each point as x and y.
        assertEquals(Map.of("roi", Map.of("left", 1, "top", 1, "width", 2, "height", 3), "landmarks",
                Map.of("NOSE", Map.of("x", 2, "y", 2)), "yaw", m, "roll", m, "pitch", m, "verticalAlignment", m,
                "horizontalAlignment", m), data.get("face"));
        assertEquals(Map.of("pitch", m, "distance", m), data.get("device"));
        assertEquals(Map.of("lightingUniformity", m), data.get("environment"));
        // CAPTURE_WARNING travels as validity 1.
        assertEquals(1, data.get("validity"));
    }
}
