/*
 * Drives face sessions end to end under Robolectric. Sessions from FaceSessionBuilder read a PPM
 * stream from a local PpmCamera through IP-camera settings, while developer sessions are assembled
 * by hand from a TestCamera, an engine, a licence controller and an EventBus. Every callback lands
 * in Listeners, and tests wait by polling it for a matching call rather than by consuming a queue.
 * Because the licence is refused (error 2004, domain LICENSE), measuring tests first replace the
 * session's engine with behindTheLicence and then post a StartTask themselves with startTask.
 * tearDown terminates whatever is left in SessionRegistry and waits for it, so each test starts
 * with no live session.
 */
package com.elralor.sdk.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;

import com.elralor.sdk.AnalyticsEventDispatcher;
import com.elralor.sdk.AnalyticsTracker;
import com.elralor.sdk.BitmapHolder;
import com.elralor.sdk.CameraConsumers;
import com.elralor.sdk.FrameSourceState;
import com.elralor.sdk.EventBus;
import com.elralor.sdk.EventListener;
import com.elralor.sdk.FrameData;
import com.elralor.sdk.FrameSource;
import com.elralor.sdk.GyroscopeMonitor;
import com.elralor.sdk.LicenseInfo2;
import com.elralor.sdk.ManagedWorker;
import com.elralor.sdk.PpgSample;
import com.elralor.sdk.PpmCamera;
import com.elralor.sdk.ProcessingEngine;
import com.elralor.sdk.RecorderConfig;
import com.elralor.sdk.AccelerometerSample;
import com.elralor.sdk.SdkResultListener;
import com.elralor.sdk.ServiceFactory;
import com.elralor.sdk.CameraSessionConfig;
import com.elralor.sdk.SessionEvent2;
import com.elralor.sdk.SumHolder;
import com.elralor.sdk.ValueLookupTable;
import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.SessionEnabledVitalSigns;
import com.elralor.sdk.api.alerts.ErrorData;
import com.elralor.sdk.api.alerts.WarningData;
import com.elralor.sdk.api.images.DeviceOrientation;
import com.elralor.sdk.api.images.ImageData;
import com.elralor.sdk.api.images.ImageListener;
import com.elralor.sdk.api.images.capture_data.CaptureMetricStatus;
import com.elralor.sdk.api.images.capture_data.CaptureValidity;
import com.elralor.sdk.api.license.LicenseDetails;
import com.elralor.sdk.api.license.LicenseInfo;
import com.elralor.sdk.api.session.CameraLocation;
import com.elralor.sdk.api.session.Session;
import com.elralor.sdk.api.session.SessionInfoListener;
import com.elralor.sdk.api.session.SessionState;
import com.elralor.sdk.api.session.camera_settings.IpCameraSettings;
import com.elralor.sdk.api.session.user_info.UserInformation;
import com.elralor.sdk.api.vital_signs.VitalSign;
import com.elralor.sdk.api.vital_signs.VitalSignTypes;
import com.elralor.sdk.api.vital_signs.VitalSignsListener;
import com.elralor.sdk.api.vital_signs.VitalSignsResults;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignPulseRate;
import com.elralor.sdk.frames.camera.CameraConfig;
import com.elralor.sdk.frames.camera.CameraType;
import com.elralor.sdk.frames.ip_camera.IpCamera;
import com.elralor.sdk.internal.MeasurementFolder;
import com.elralor.sdk.internal.MeasurementInfo;
import com.elralor.sdk.license.DeviceCaStore;
import com.elralor.sdk.license.LicenseDriverFactory;
import com.elralor.sdk.logging.SessionFolder;
import com.elralor.sdk.processing.AlgoCaptureChannel;
import com.elralor.sdk.processing.AlgoFrameCaptureMetrics;
import com.elralor.sdk.processing.CoreProcessResult;
import com.elralor.sdk.processing.ProcessorFactory;
import com.elralor.sdk.processing.SDKDriverFactory;
import com.elralor.sdk.processing.SignalProcessorTest;

import com.segment.analytics.kotlin.core.Analytics;
import com.segment.analytics.kotlin.core.TrackEvent;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import kotlinx.serialization.json.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Face sessions; the IP camera is a PPM stream on a loopback port. The licence manager refuses every
 * licence; measurements are driven behind it, with an engine made for the layer after the licence,
 * through the session's start task.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceSessionTest {

    /**
     * Passes the build's format check, unlike "not-a-licence", which the build refuses with 7005;
     * sessions built with it still report error 2004 in the LICENSE domain.
     */
    static final LicenseDetails LICENCE = new LicenseDetails("ABCDEF-123456-ABCDEF-123456-ABCDEF-123456", null);

    /** Records what reaches the app's listeners, or the session's bus. */
    static class Listeners implements SessionInfoListener, ImageListener, VitalSignsListener, EventListener {
        /**
         * Copy-on-write, so bus and listener threads can append while next() iterates over a
         * snapshot without a ConcurrentModificationException.
         */
        final List<Object> calls = new CopyOnWriteArrayList<>();

        /** The first call so far, or within 10 s, of this type that passes the test. */
        @SuppressWarnings("unchecked")
        <T> T next(Class<T> type, Predicate<T> test) throws InterruptedException {
            // Up to 1000 passes 10 ms apart, about 10 s. The sleep sits in the update clause, so
            // the first scan happens at once. Calls are never removed, so a later next() can
            // return the same call again unless calls has been cleared.
            for (int wait = 0; wait < 1000; wait++, Thread.sleep(10)) {
                for (Object call : calls) {
                    if (type.isInstance(call) && test.test((T) call)) return (T) call;
                }
            }
            // Reached only when no matching call arrived within the window; the message names the
            // type that was searched for.
            throw new AssertionError("no " + type.getSimpleName());
        }

        void state(SessionState state) throws InterruptedException {
            // Matches by equals, so any earlier occurrence of the state counts: a READY recorded
            // before the last clear() would still be gone, but one recorded since then satisfies
            // every later wait.
            next(SessionState.class, state::equals);
        }

        ErrorData error(int code) throws InterruptedException {
            // Returns the first recorded error with this code, so the caller can check its domain.
            return next(ErrorData.class, e -> e.getCode() == code);
        }

        @Override public void onSessionStateChange(SessionState state) { calls.add(state); }
        @Override public void onWarning(WarningData warning) { calls.add(warning); }
        @Override public void onError(ErrorData error) { calls.add(error); }
        @Override public void onLicenseInfo(LicenseInfo info) { calls.add(info); }
        @Override public void onEnabledVitalSigns(SessionEnabledVitalSigns signs) { calls.add(signs); }
        @Override public void onImage(ImageData image) { calls.add(image); }
        @Override public void onVitalSign(VitalSign sign) { calls.add(sign); }
        @Override public void onFinalResults(VitalSignsResults results) { calls.add(results); }
        /**
         * Only the payload of a bus event is kept, so MeasurementInfo and VitalSignsResultEntry
         * can be looked up by type, like app callbacks.
         */
        @Override public void onEvent(SessionEvent2 event) { calls.add(event.data); }
    }

    /** A built-in camera with a torch: opening reports it opened. */
    static class TestCamera extends FrameSource {
        /**
         * Written on session threads and read by the test thread, hence volatile.
         */
        volatile boolean active, torch;

        TestCamera() {
            // A 4x4 RGB front camera at 30 frames per second in FACE mode and portrait. Its id
            // "front_camera" matches the camera id in the frames the tests build.
            super(new CameraConfig("front_camera", CameraType.RGB, 30, CameraLocation.FRONT, new Size(4, 4), 4, "",
                    MeasurementMode.FACE, DeviceOrientation.PORTRAIT, null));
        }

        @Override public void setActive(boolean active) { this.active = active; }
        /**
         * The state change is reported synchronously, inside the open() call itself.
         */
        @Override public void open() { consumers.onStateChanged(FrameSourceState.OPENED); }
        @Override public void close() { }
        @Override public void startTorch() { torch = true; }
        @Override public void stopTorch() { torch = false; }
    }

    /** An engine whose frame results the test sets, for what the stand-in core never reports. */
    static class ScriptedEngine implements ProcessingEngine {
        /**
         * Returned as-is by processSample. Tests set it before feeding a frame; left null,
         * processSample returns null.
         */
        volatile CoreProcessResult result;
        volatile Double roll;

        @Override public void setListener(SdkResultListener listener) { }
        @Override public long startProcessing(MeasurementFolder f, EnabledVitalSigns s, String tag, SumHolder h) { return 0; }
        @Override public void enqueueSamples(AccelerometerSample[] samples, String cameraId) { }
        @Override public void enqueueFrames(PpgSample[] frames, String cameraId) { }
        /**
         * Keeps the roll that the session passed with the frame, so a test can compare it with the
         * rotation sensor's reading.
         */
        @Override public CoreProcessResult processSample(FrameData frame, Double roll) { this.roll = roll; return result; }
        @Override public void stop() { }
        @Override public void terminate() { }
    }

    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Measurement folders, such as "first" in the developer test, are created under the app's
     * files directory.
     */
    final SessionFolder folder = new SessionFolder(context.getFilesDir().getPath(), "");
    final Listeners listeners = new Listeners();
    PpmCamera ppmCamera;
    /**
     * developerSession reads this when it builds the config, so a test must set it before calling
     * developerSession, as the landscape test does.
     */
    DeviceOrientation deviceOrientation = DeviceOrientation.PORTRAIT;

    @Before
    public void setUp() throws Exception {
        DeviceCaStore.install();
        // A new camera server for each test; tearDown closes it only after the sessions reading
        // from it have been terminated.
        ppmCamera = new PpmCamera();
    }

    @After
    public void tearDown() throws Exception {
        // Iterates over a copy, so terminate can change the registry without disturbing the loop.
        for (Session session : new ArrayList<>(SessionRegistry.sessions)) session.terminate();
        // Waits up to about 10 s for every session to finish terminating before the camera is
        // closed.
        for (int wait = 0; wait < 1000 && !SessionRegistry.allTerminated(); wait++) Thread.sleep(10);
        ppmCamera.close();
    }

    FaceSessionBuilder builder(Listeners listeners) {
        FaceSessionBuilder builder = new FaceSessionBuilder(context)
                .withUserInformation(new UserInformation(null, 40.0, 70.0, 175.0, null))
                .withDeviceOrientation(DeviceOrientation.PORTRAIT);
        // The IP camera points at the local PPM stream with 4x4 frames at 30 a second, which
        // matches the 4-pixel images the tests expect.
        builder.withSessionInfoListener(listeners).withImageListener(listeners).withVitalSignsListener(listeners)
                .withCameraSettings(new IpCameraSettings(ppmCamera.url(),
                        "user", "secret", 30, new Size(4, 4)));
        return builder;
    }

    /** A session built with IP-camera settings, once ready and once its licence has been refused. */
    PostureSession ipCameraSession() throws InterruptedException {
        PostureSession session = (PostureSession) builder(listeners).build(LICENCE);
        // READY comes before the licence refusal, and both must be seen before measuring tests
        // replace the engine.
        listeners.state(SessionState.READY);
        listeners.error(2004);
        return session;
    }

    /** An engine for the layer after the licence, measuring what this camera sees. */
    ProcessingEngine engineBehindTheLicence(CameraConfig camera) {
        // The driver gets a one-camera list built from the given config and empty lists for the
        // rest; the processor measures vital signs.
        return ProcessorFactory.createProcessor(ProcessorFactory.ProcessingType.VITAL_SIGNS,
                SDKDriverFactory.create("", context, SignalProcessorTest.BEHIND_THE_LICENCE,
                        new ArrayList<>(Collections.singletonList(camera)), new ArrayList(), new ArrayList(),
                        new ArrayList(), folder, new RecorderConfig(1), null, 0L, false, null),
                new ValueLookupTable());
    }

    /** Behind the licence: the session's engine gives way to one for the layer after the licence. */
    void behindTheLicence(MeasurementSession session) {
        // The old engine is terminated before it is replaced, and the new one gets the session as
        // its listener so that its results reach the session.
        session.engine.terminate();
        session.engine = engineBehindTheLicence(session.sessionOwner.camera.config);
        session.engine.setListener(session);
    }

    /** Behind the licence: runs the session's start task on a thread of its own, as start() does. */
    void startTask(MeasurementSession session, long seconds) throws InterruptedException {
        HandlerThread thread = new HandlerThread("start_thread");
        thread.start();
        // StartTask gets the session and the measurement length in seconds. Posting it on a new
        // HandlerThread leaves the test thread free to feed frames.
        new Handler(thread.getLooper()).post(new StartTask(1, seconds, session));
        // Returns only once the task has put the session in PROCESSING, so frames sent afterwards
        // are measured.
        listeners.state(SessionState.PROCESSING);
    }

    /** 4x4 ARGB pixels whose green level beats at 72 a minute and breathes at 15 a minute. */
    static byte[] pixels(double t) {
        // 1.2 Hz times 60 is 72 beats a minute and 0.25 Hz times 60 is 15 breaths. The level stays
        // within 128 plus or minus 30, that is 98 to 158, so it fits an unsigned byte, even though
        // the cast gives a negative Java byte above 127.
        byte green = (byte) Math.round(128 + 20 * Math.sin(2 * Math.PI * 1.2 * t) + 10 * Math.sin(2 * Math.PI * 0.25 * t));
        byte[] pixels = new byte[64];
        // 16 pixels of 4 bytes each fill the 64 bytes of a 4x4 frame, and every pixel gets the
        // same colour.
        for (int i = 0; i < 64; i += 4) {
            pixels[i] = (byte) 255;
            pixels[i + 1] = 100;
            pixels[i + 2] = green;
            pixels[i + 3] = 80;
        }
        return pixels;
    }

    /** A camera session of the developer build, from its parts; the licence has been refused. */
    DeveloperSessionImpl developerSession(ProcessingEngine engine, TestCamera camera, GyroscopeMonitor orientation) throws InterruptedException {
        // The real licence driver and controller are used, so this session also reports the
        // refusal before it is returned.
        LicenseInfo2 licence = LicenseDriverFactory.createDriver(context, LICENCE, folder);
        EventBus bus = new EventBus();
        // The listeners receive bus events directly, which is how MeasurementInfo and result
        // entries reach the test.
        bus.listeners.add(listeners);
        CameraConsumers consumers = new CameraConsumers(camera, null);
        // Only pulse rate is enabled, and the orientation comes from the deviceOrientation field
        // at the moment of this call.
        DeveloperSessionImpl session = new DeveloperSessionImpl(consumers, engine, ServiceFactory.createController(licence),
                bus, orientation, () -> { }, consumers, new CameraSessionConfig(new EnabledVitalSigns(VitalSignTypes.PULSE_RATE),
                deviceOrientation, false, 0, Long.MAX_VALUE, folder, true));
        listeners.state(SessionState.READY);
        listeners.error(2004);
        return session;
    }

    @Test
    public void anIpCameraSessionRunsFromBuildToTerminateAndTheLicenceRefusalReachesTheApp() throws Exception {
        FaceSessionBuilder builder = builder(listeners);
        builder.withAnalytics();
        PostureSession session = (PostureSession) builder.build(LICENCE);
        Field tracker = AnalyticsTracker.class.getDeclaredField("analytics");
        tracker.setAccessible(true);
        // The cast assumes that the analytics dispatcher is the bus's first listener when
        // analytics is on. Reflection reads the tracker's private analytics field so the test can
        // inspect the events it has recorded.
        Analytics analytics = (Analytics) tracker.get(((AnalyticsEventDispatcher) session.eventBus.listeners.get(0)).getAnalyticsApi());
        // Events are tracked on the analytics thread.
        TrackEvent created = null;
        // Polls up to 2000 times at 10 ms, about 20 s, for session_created. If the event never
        // appears, created stays null and the line after the loop fails with an exception.
        for (int wait = 0; created == null && wait < 2000; wait++, Thread.sleep(10)) {
            created = (TrackEvent) analytics.getEvents().stream()
                    .filter(event -> ((TrackEvent) event).getEvent().equals("session_created")).findFirst().orElse(null);
        }
        // The event's properties record the measurement mode as "FACE".
        assertEquals("FACE", ((JsonPrimitive) created.getA().get("measurementMode")).getContent());
        listeners.state(SessionState.READY);
        assertEquals("LICENSE", listeners.error(2004).getDomain());
        // The camera's 4x4 frames reach the image listener as 4-pixel-wide images even while the
        // licence is refused.
        assertEquals(4, listeners.next(ImageData.class, image -> true).getImage().getWidth());
        // Built the program's way, the session cannot measure: its start ends in the refusal.
        listeners.calls.clear();
        // Calls were cleared just before, so the error and the READY below come from this start
        // and not from the build.
        session.start(20);
        assertEquals("LICENSE", listeners.error(2004).getDomain());
        listeners.state(SessionState.READY);
        // No vital sign is reported, because without the engine replacement the measurement never
        // runs.
        assertTrue(listeners.calls.stream().noneMatch(VitalSign.class::isInstance));
        // While this session is alive, a second build is refused with 7009; after terminate, the
        // last line shows that a build succeeds again.
        assertEquals(7009, assertThrows(HealthMonitorException.class,
                () -> builder(new Listeners()).build(LICENCE)).getErrorCode());

        session.terminate();
        listeners.state(SessionState.TERMINATED);
        // Quit, the thread ends on its own shortly after.
        session.imageProcessingThread.join(1000);
        assertFalse(session.imageProcessingThread.isAlive());
        // Terminate releases the engine and the session owner by setting both to null.
        assertNull(session.engine);
        assertNull(session.sessionOwner);
        // Building again after terminate no longer throws, and the new session is terminated at
        // once.
        builder(new Listeners()).build(LICENCE).terminate();
    }

    @Test
    public void theBuildRefusesABadLicenceFormatAndUserInformationOutOfRange() {
        // Counted first, so the last assertion can show that no failing build left a session in
        // the registry.
        int registered = SessionRegistry.sessions.size();
        assertEquals(7005, assertThrows(HealthMonitorException.class,
                () -> builder(listeners).build(new LicenseDetails("not-a-licence", null))).getErrorCode());
        // Each row gives the second, third and fourth UserInformation arguments, with one of them
        // changed from 40, 70 or 175, followed by the code the build must throw; for example, 17
        // in place of 40 gives 7008.
        int[][] cases = {{17, 70, 175, 7008}, {40, 30, 175, 7007}, {40, 70, 120, 7012}};
        for (int[] c : cases) {
            FaceSessionBuilder builder = builder(listeners)
                    .withUserInformation(new UserInformation(null, (double) c[0], (double) c[1], (double) c[2], null));
            assertEquals(c[3], assertThrows(HealthMonitorException.class, () -> builder.build(LICENCE)).getErrorCode());
        }
        assertEquals(registered, SessionRegistry.sessions.size());
    }

    @Test
    public void behindTheLicenceCameraFramesAreMeasuredUntilTheSessionStopsByItself() throws Exception {
        PostureSession session = ipCameraSession();
        behindTheLicence(session);
        startTask(session, 20);
        IpCamera camera = (IpCamera) session.sessionOwner.camera;
        // 600 frames at 30 frames per second make 20 s of signal. Each timestamp is i times
        // 1_000_000 / 30 in integer arithmetic, so frame 1 is at 33333 and frame 599 at 19966666.
        for (int i = 0; i < 600; i++) camera.onArrayReceived(pixels(i / 30.0), 4, 4, i * 1_000_000L / 30);
        // Camera alert 1501 reaches the app as a warning in the CAMERA domain.
        camera.onAlertReceived(1501);

        // The pulse rate matches the 1.2 Hz component of the green level built by pixels.
        assertEquals(72, (int) listeners.next(VitalSignPulseRate.class, sign -> true).getValue());
        // The engine reports the whole 4x4 frame as the region of interest.
        assertEquals(new Rect(0, 0, 4, 4), listeners.next(ImageData.class, image -> image.getRoi() != null).getRoi());
        assertEquals("CAMERA", listeners.next(WarningData.class, w -> w.getCode() == 1501).getDomain());
        assertEquals(SessionState.PROCESSING, session.getState());
        // Moving Robolectric's clock forward by the 20 s given to startTask is what ends the
        // measurement; the final results and READY follow.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(20));
        // The results hold the signs whose required time has passed on the wall clock, which the
        // test did not wait for.
        listeners.next(VitalSignsResults.class, results -> true);
        // Once the results are out, the session returns to READY by itself, without stop() being
        // called.
        assertEquals(SessionState.READY, session.getState());
    }

    @Test
    public void aLicenceRefusalDuringAMeasurementEndsIt() throws Exception {
        PostureSession session = ipCameraSession();
        behindTheLicence(session);
        startTask(session, 20);
        // A second licence controller, built the same way as in developerSession, is pointed at
        // the running session, so its refusal arrives in the middle of the measurement.
        ManagedWorker licence = ServiceFactory.createController(LicenseDriverFactory.createDriver(context, LICENCE, folder));
        licence.setListener(session);
        licence.start();
        // The refusal moves the session from PROCESSING to STOPPING and is kept as the session's
        // last error code.
        listeners.state(SessionState.STOPPING);
        assertEquals(2004, (int) session.lastErrorCode);
        // This controller is not a session, so tearDown would not terminate it; the test does so
        // itself.
        licence.terminate();
    }

    @Test
    public void aPostureCheckStartsAndStopsFromReady() throws Exception {
        PostureSession session = ipCameraSession();
        // A posture check can begin from READY even though the licence was refused.
        session.startPostureCheck();
        assertEquals(SessionState.POSTURE_CHECK, session.getState());
        // Starting a second posture check while one is running is refused with 6006.
        assertEquals(6006, assertThrows(HealthMonitorException.class, session::startPostureCheck).getErrorCode());
        ((IpCamera) session.sessionOwner.camera).onArrayReceived(pixels(0), 4, 4, 0);
        // A frame during the posture check yields an image that carries a region of interest.
        listeners.next(ImageData.class, image -> image.getRoi() != null);
        session.stopPostureCheck();
        assertEquals(SessionState.READY, session.getState());
        // Stopping when no posture check is running is refused with 6007.
        assertEquals(6007, assertThrows(HealthMonitorException.class, session::stopPostureCheck).getErrorCode());
    }

    @Test
    public void theDeveloperSessionTurnsTheTorchAndStartsInANamedFolderAndStopGivesTheFinalResults() throws Exception {
        TestCamera camera = new TestCamera();
        // The camera's own config feeds the engine, so the engine's camera id is "front_camera",
        // like the session's camera.
        DeveloperSessionImpl session = developerSession(engineBehindTheLicence(camera.config), camera, null);
        // Torch calls go straight to the camera, so the flags can be checked right after each
        // call.
        session.startTorch();
        assertTrue(camera.torch);
        session.stopTorch();
        assertFalse(camera.torch);

        // 30 is the measurement length passed to start; "first" names the measurement and its
        // folder, and the map becomes its metadata.
        session.start(30, "first", Collections.singletonMap("subject", "s1"));
        MeasurementInfo info = listeners.next(MeasurementInfo.class, i -> true);
        assertEquals("first", info.measurementName);
        assertEquals("s1", info.metadata.get("subject"));
        // The measurement folder is created under the files directory and takes the measurement's
        // name.
        assertTrue(new File(context.getFilesDir(), "first").isDirectory());
        // The start task turns the torch on after it has sent MEASUREMENT_START.
        for (int wait = 0; wait < 200 && !camera.torch; wait++) Thread.sleep(10);
        // The start task has set the camera active by this point.
        assertTrue(camera.active);
        assertTrue(camera.torch);
        // After stop, the final results reach the bus as an entry with no error code.
        session.stop();
        listeners.next(VitalSignsResultEntry.class, entry -> entry.errorCode == null);
        assertEquals(SessionState.READY, session.getState());
        // Stopping deactivates the camera and turns the torch off again.
        assertFalse(camera.active);
        assertFalse(camera.torch);
    }

    @Test
    public void captureErrorsDuringAMeasurementRaiseTheirCodesAndStopIt() throws Exception {
        // The scripted engine lets the test choose each frame's capture metrics directly.
        ScriptedEngine engine = new ScriptedEngine();
        DeveloperSessionImpl session = developerSession(engine, new TestCamera(), null);
        FrameData frame = new FrameData("front_camera", new BitmapHolder(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), 0),
                4, 0, 0, 4, true, null);
        // The metric in error, in the order of AlgoFrameCaptureMetrics, and the code it raises.
        int[][] cases = {{0, 3011}, {1, 3011}, {2, 3011}, {5, 3012}, {6, 3015}, {3, 3014}, {4, 3014}, {7, 3013}};
        for (int[] c : cases) {
            // A fresh set of eight channels for each case: only the channel at index c[0] is ERROR
            // and the rest are VALID, so case {5, 3012} marks the sixth channel.
            AlgoCaptureChannel[] channels = new AlgoCaptureChannel[8];
            for (int i = 0; i < 8; i++) {
                channels[i] = new AlgoCaptureChannel(0.5, 0.5, i == c[0] ? CaptureMetricStatus.ERROR : CaptureMetricStatus.VALID);
            }
            // The channels go into AlgoFrameCaptureMetrics in index order, so c[0] picks a metric
            // by its constructor position.
            engine.result = new CoreProcessResult.Data(new Rect(0, 0, 4, 4), 0, null, new AlgoFrameCaptureMetrics(channels[0],
                    channels[1], channels[2], channels[3], channels[4], channels[5], channels[6], channels[7]), null);
            // Cleared so that the image and the error waited for below belong to this case.
            listeners.calls.clear();
            // The previous case left the session STOPPING, so each case puts it back into
            // PROCESSING before feeding the frame.
            session.setState(SessionState.PROCESSING);
            // The frame goes straight to the session's processing listener and bypasses the
            // camera.
            session.processingListener.onFrame(frame);
            assertEquals(CaptureValidity.CAPTURE_ERROR, listeners.next(ImageData.class, i -> true).getCaptureData().getValidity());
            assertEquals("MEASUREMENT", listeners.error(c[1]).getDomain());
            // A capture error stops the measurement in every case.
            assertEquals(SessionState.STOPPING, session.getState());
        }
    }

    @Test
    public void inLandscapeTheImagesRoiTurnsWithTheFrame() throws Exception {
        // Set before developerSession is called, because developerSession reads it into the
        // session's config.
        deviceOrientation = DeviceOrientation.LANDSCAPE_LEFT;
        ScriptedEngine engine = new ScriptedEngine();
        // A region 3 wide and 2 high, covering the whole 3x2 frame.
        engine.result = new CoreProcessResult.Data(new Rect(0, 0, 3, 2), 0, null, null, null);
        DeveloperSessionImpl session = developerSession(engine, new TestCamera(), null);
        session.processingListener.onFrame(new FrameData("front_camera",
                new BitmapHolder(Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888), 0), 3, 0, 0, 2, true, null));
        // In LANDSCAPE_LEFT the region's width and height swap, so 3x2 becomes 2x3.
        assertEquals(new Rect(0, 0, 2, 3), listeners.next(ImageData.class, image -> true).getRoi());
    }

    @Test
    public void onceReadyTheRotationSensorIsFollowedAndItsRollGoesWithEachFrameToTheEngine() throws Exception {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added to the sensor manager before the monitor and the session exist, so
        // that there is a game rotation vector sensor to register with.
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_GAME_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotation);
        GyroscopeMonitor monitor = new GyroscopeMonitor(context);
        ScriptedEngine engine = new ScriptedEngine();
        // Returns an empty result, since only the roll handed to the engine matters in this test.
        engine.result = CoreProcessResult.Empty.INSTANCE;
        DeveloperSessionImpl session = developerSession(engine, new TestCamera(), monitor);
        // Registration happens on another thread once the session is ready; the test waits up to
        // about 1 s for it.
        for (int wait = 0; wait < 100 && !monitor.registered; wait++) Thread.sleep(10);
        assertTrue(shadowOf(sensors).hasListener(monitor, rotation));

        // Turned half a radian about the device's y axis.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(rotation,
                new float[]{0, (float) Math.sin(0.25), 0}).build());
        // The frame fed during the posture check goes to the engine together with the roll from
        // the latest sensor event.
        session.startPostureCheck();
        session.processingListener.onFrame(new FrameData("front_camera",
                new BitmapHolder(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), 0), 4, 0, 0, 4, true, null));
        // 0.5 rad is about 28.65 degrees, so the roll reaches the engine in degrees, compared
        // within 0.01.
        assertEquals(Math.toDegrees(0.5), engine.roll, 0.01);

        session.terminate();
        listeners.state(SessionState.TERMINATED);
        // Terminating the session unregisters the monitor from every sensor.
        assertFalse(shadowOf(sensors).hasListener(monitor));
    }
}
