package com.elralor.sdk.processing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.elralor.sdk.BitmapHolder;
import com.elralor.sdk.FrameData;
import com.elralor.sdk.LicenseInfo2;
import com.elralor.sdk.LongTransform;
import com.elralor.sdk.PpgSample;
import com.elralor.sdk.ProcessingEngine;
import com.elralor.sdk.ProcessingSession;
import com.elralor.sdk.RecorderConfig;
import com.elralor.sdk.AccelerometerSample;
import com.elralor.sdk.SdkResultListener;
import com.elralor.sdk.SumHolder;
import com.elralor.sdk.ValueLookupTable;
import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.alerts.AlertData;
import com.elralor.sdk.api.alerts.ErrorData;
import com.elralor.sdk.api.alerts.WarningData;
import com.elralor.sdk.api.fall_detection.ActivityLevelData;
import com.elralor.sdk.api.fall_detection.FallDetectionData;
import com.elralor.sdk.api.vital_signs.VitalSignTypes;
import com.elralor.sdk.api.vital_signs.VitalSignsResults;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignBase;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignPulseRate;
import com.elralor.sdk.internal.MeasurementFolder;
import com.elralor.sdk.license.LicenseMessage;
import com.elralor.sdk.logging.SessionFolder;
import com.elralor.sdk.ppg_data.AccelerometerConfig;
import com.elralor.sdk.ppg_data.ppg_device.PPGDeviceType;
import com.elralor.sdk.session.EnabledVitalSigns;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Behind the licence: the processing driver and engines are driven as the session drives them, at
 * the layer after the licence manager (which refuses, see LicenseRefusalTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SignalProcessorTest {

    /** Records every callback's payload. */
    static class Recorder implements SdkResultListener {
        final BlockingQueue<Object> calls = new LinkedBlockingQueue<>();
        final List<Object> seen = new ArrayList<>();

        @SuppressWarnings("unchecked")
        <T> T next(Class<T> type) throws InterruptedException {
            for (Object call; (call = calls.poll(10, TimeUnit.SECONDS)) != null; ) {
                seen.add(call);
                if (type.isInstance(call)) return (T) call;
            }
            return null;
        }

        @Override public void onError(ErrorData errorData, ProcessingEngine engine) { calls.add(errorData); }
        @Override public void onWarning(WarningData warningData, ProcessingEngine engine) { calls.add(warningData); }
        @Override public void onAmbience(AmbienceData ambienceData) { calls.add(ambienceData); }
        @Override public void onFallDetected(FallDetectionData data) { calls.add(data); }
        @Override public void onActivityLevel(ActivityLevelData data) { calls.add(data); }
        @Override public void onPaiUpdated(PAIData data) { calls.add(data); }
        @Override public void onVitalSigns(VitalSignsResults results, ProcessingEngine engine) { calls.add(results); }
        @Override public void onVitalSign(VitalSignBase vitalSign) { calls.add(vitalSign); }
        @Override public void onSnr(SNRData snrData) { calls.add(snrData); }
    }

    /** The layer after the licence: a processing driver given no licence manager. */
    public static final LicenseInfo2 BEHIND_THE_LICENCE = new LicenseInfo2() {
        @Override public long getHandle() { return 0; }
        @Override public LicenseMessage getLicenseMessage() { return null; }
        @Override public void terminate() { }
    };

    Context context;
    SessionFolder folder;

    @Before
    public void setUp() throws Exception {
        Class.forName("com.elralor.sdk.session.SessionUtils"); // loads the native core
        context = RuntimeEnvironment.getApplication();
        folder = new SessionFolder(context.getFilesDir().getPath(), "");
    }

    ProcessingSession driver(ArrayList accelerometers) {
        return SDKDriverFactory.create("", context, BEHIND_THE_LICENCE, new ArrayList(), new ArrayList(), accelerometers,
                new ArrayList(), folder, new RecorderConfig(1), null, 0L, false, null);
    }

    SignalProcessor start(ProcessorFactory.ProcessingType type, ProcessingSession driver, LongTransform requiredSeconds,
                          long signs, Recorder recorder) {
        SignalProcessor engine = (SignalProcessor) ProcessorFactory.createProcessor(type, driver, requiredSeconds);
        engine.setListener(recorder);
        engine.startProcessing(new MeasurementFolder(folder, "m"), new EnabledVitalSigns(signs), "0", new SumHolder());
        return engine;
    }

    /** Frames at 30 fps whose green level beats at 72 per minute and breathes at 15 per minute. */
    static void feedFrames(SignalProcessor engine, double seconds, boolean dark) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < seconds * 30; i++) {
            double t = i / 30.0;
            int green = (int) Math.round(128 + 20 * Math.sin(2 * Math.PI * 1.2 * t) + 10 * Math.sin(2 * Math.PI * 0.25 * t));
            bitmap.eraseColor(dark ? Color.BLACK : Color.rgb(100, green, 80));
            assertTrue(engine.processSample(new FrameData("0", new BitmapHolder(bitmap, 0), 4, t, 0, 4, true, null), null) instanceof CoreProcessResult.Data);
        }
    }

    @Test
    public void framesGiveAPulseRateComputedFromThemAndStopReturnsTheResults() throws Exception {
        Recorder recorder = new Recorder();
        SignalProcessor engine = start(ProcessorFactory.ProcessingType.VITAL_SIGNS, driver(new ArrayList()), sign -> 0L,
                VitalSignTypes.PULSE_RATE | VitalSignTypes.RESPIRATION_RATE, recorder);

        feedFrames(engine, 20, false);
        assertEquals(72, (int) recorder.next(VitalSignPulseRate.class).getValue());
        assertTrue(recorder.next(SNRData.class).getSnr() > 0);
        engine.stop();
        VitalSignsResults results = recorder.next(VitalSignsResults.class);
        assertEquals(72, results.getResult(VitalSignTypes.PULSE_RATE).getValue());
        assertEquals(15, results.getResult(VitalSignTypes.RESPIRATION_RATE).getValue());
        assertNull(results.getResult(VitalSignTypes.OXYGEN_SATURATION));
        assertTrue(recorder.seen.stream().anyMatch(AmbienceData.class::isInstance));
        assertTrue(recorder.seen.stream().anyMatch(PAIData.class::isInstance));

        engine.terminate();
        assertFalse(engine.workerThread.isAlive());
        assertFalse(engine.pollingThread.isAlive());
    }

    @Test
    public void stopLeavesOutTheSignsWhoseRequiredTimeHasNotPassed() throws Exception {
        Recorder recorder = new Recorder();
        SignalProcessor engine = start(ProcessorFactory.ProcessingType.VITAL_SIGNS, driver(new ArrayList()),
                new ValueLookupTable(), VitalSignTypes.PULSE_RATE, recorder);
        feedFrames(engine, 10, false);
        engine.stop();
        assertNull(recorder.next(VitalSignsResults.class).getResult(VitalSignTypes.PULSE_RATE));
        engine.terminate();
    }

    @Test
    public void aStartInterruptedWhileWaitingForTheDriverLockLeavesItsOnePermit() {
        SignalProcessor engine = (SignalProcessor) ProcessorFactory.createProcessor(ProcessorFactory.ProcessingType.VITAL_SIGNS,
                driver(new ArrayList()), sign -> 0L);
        Thread.currentThread().interrupt();
        assertEquals(39003, assertThrows(HealthMonitorException.class, () -> engine.startProcessing(
                new MeasurementFolder(folder, "m"), new EnabledVitalSigns(0), "0", new SumHolder())).getErrorCode());
        assertEquals(1, SignalProcessor.driverLock.availablePermits());
        engine.terminate();
    }

    @Test
    public void aStopThatFailsInTheDriverGivesTheDriverLockBackAndEndsTheSession() throws Exception {
        SignalProcessor engine = start(ProcessorFactory.ProcessingType.VITAL_SIGNS, driver(new ArrayList()), sign -> 0L,
                VitalSignTypes.PULSE_RATE, new Recorder());
        SDKDriverImpl driver = (SDKDriverImpl) engine.driver;
        driver.terminateCore(); // ends the polling thread first: no thread may reach a released driver
        engine.pollingThread.join();
        driver.terminate();
        assertThrows(HealthMonitorException.class, engine::stop);
        assertEquals(1, SignalProcessor.driverLock.availablePermits());
        assertEquals(ProcessingState.IDLE, engine.state);
        engine.terminate();
    }

    @Test
    public void warningsAndErrorsOfTheCoreReachTheListener() throws Exception {
        Recorder recorder = new Recorder();
        SignalProcessor engine = start(ProcessorFactory.ProcessingType.VITAL_SIGNS, driver(new ArrayList()), sign -> 0L, 0, recorder);
        AlertData warning = recorder.next(WarningData.class);
        assertEquals("VITAL_SIGNS", warning.getDomain());
        assertEquals(4506, warning.getCode());
        feedFrames(engine, 6, true);
        AlertData error = recorder.next(ErrorData.class);
        assertEquals("MEASUREMENT", error.getDomain());
        assertEquals(3003, error.getCode());
        engine.terminate();
    }

    @Test
    public void ppgBatchesGiveAPulseRateAndAccelerometerBatchesFallsAndActivity() throws Exception {
        ArrayList accelerometers = new ArrayList();
        accelerometers.add(new AccelerometerConfig("dev_Accelerometer", PPGDeviceType.POLAR, 50.0, 16));

        Recorder vitals = new Recorder();
        SignalProcessor engine = start(ProcessorFactory.ProcessingType.VITAL_SIGNS, driver(accelerometers), sign -> 0L,
                VitalSignTypes.PULSE_RATE, vitals);
        for (int batch = 0; batch < 20; batch++) {
            PpgSample[] samples = new PpgSample[50];
            for (int i = 0; i < 50; i++) {
                double t = batch + i / 50.0, level = 1000 + 50 * Math.sin(2 * Math.PI * t);
                samples[i] = new PpgSample(t, new double[]{level, level, level});
            }
            engine.enqueueFrames(samples, "dev_PPGSensor");
        }
        assertEquals(60, (int) vitals.next(VitalSignPulseRate.class).getValue());
        engine.terminate();

        Recorder falls = new Recorder();
        SignalProcessor fallEngine = start(ProcessorFactory.ProcessingType.FALL_DETECTION, driver(accelerometers), null, 0, falls);
        AccelerometerSample[] calm = new AccelerometerSample[100], fall = new AccelerometerSample[100];
        for (int i = 0; i < 100; i++) {
            calm[i] = new AccelerometerSample(i / 50.0, 0, 0, 1000);
            fall[i] = new AccelerometerSample(2 + i / 50.0, 0, 0, i == 50 ? 4000 : 1000);
        }
        fallEngine.enqueueSamples(calm, "dev_Accelerometer");
        fallEngine.enqueueSamples(fall, "dev_Accelerometer");
        assertEquals(0, falls.next(ActivityLevelData.class).getLevel());
        assertEquals(fallEngine.startTime + 3000, falls.next(FallDetectionData.class).getTime());
        fallEngine.terminate();
    }
}
