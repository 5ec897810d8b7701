/*
 * Drives MeasurementSessionLogger through measurement events and checks the files it writes and
 * what it reports. measure builds the logger from a LogsConfiguration and subscribes it to an
 * EventBus for start, vital-sign and final-result events. It then dispatches one measurement; the
 * first two tests read the logs and LoggerConfig.json that result, or the copies inserted into the
 * public Downloads collection. start, duringTheFirstTick and finish instead call onEvent directly
 * and use HeldResults to block the logger's first tick on its looper thread. This shows how final
 * results, warnings and session end act against a tick in progress.
 */
package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.elralor.sdk.api.logs.LogType;
import com.elralor.sdk.api.logs.LogsConfiguration;
import com.elralor.sdk.api.logs.LogsInfo;
import com.elralor.sdk.api.logs.LogsLevel;
import com.elralor.sdk.api.alerts.WarningData;
import com.elralor.sdk.api.vital_signs.VitalSign;
import com.elralor.sdk.api.vital_signs.VitalSignsResults;
import com.elralor.sdk.api.vital_signs.vitals.HighFastingGlucoseRisk;
import com.elralor.sdk.api.vital_signs.vitals.HighTotalCholesterolRisk;
import com.elralor.sdk.api.vital_signs.vitals.LowHemoglobinRisk;
import com.elralor.sdk.api.vital_signs.vitals.RRI;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignBloodPressure;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignHighFastingGlucoseRisk;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignHighTotalCholesterolRisk;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignLowHemoglobinRisk;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignPulseRate;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignRRI;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignRespirationRate;
import com.elralor.sdk.internal.MeasurementFolder;
import com.elralor.sdk.internal.MeasurementInfo;
import com.elralor.sdk.logging.SessionFolder;
import com.elralor.sdk.session.DevelopmentListener;
import com.elralor.sdk.session.MeasurementMode;
import com.elralor.sdk.session.VitalSignsResultEntry;
import com.elralor.sdk.utils.device_metrics.DeviceMetricsMonitorImpl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

/**
 * A measurement's events, dispatched on the EventBus to the logger built as
 * ListenerDispatcherFactory builds it, write the measurement's logs and report where they are.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementSessionLoggerTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The session folder is under the app's files directory, so the test can list and read the
     * logs directly.
     */
    private final SessionFolder sessionFolder = new SessionFolder(context.getFilesDir().getPath(), "");
    /**
     * The measurement folder's name is also the last part of the public path the logs are copied
     * to.
     */
    private final MeasurementFolder folder = new MeasurementFolder(sessionFolder, "2024-05-01_10-00-00");
    /**
     * Reports from both the development listener and the logs listener land here in call order.
     */
    private final List<String> reports = new ArrayList<>();

    /** Runs one measurement with vital-signs, device-runtime, RRi and native logs enabled. */
    private void measure(boolean saveToPublicFolder) throws Exception {
        LogsConfiguration configuration = new LogsConfiguration(new LogsLevel(new HashSet<>(Arrays.asList(
                LogType.VITAL_SIGNS, LogType.DEVICE_RUNTIME, LogType.RRI, LogType.PRESULT))), saveToPublicFolder);
        // This writes LoggerConfig.json for the session, which is checked later for severity 5 and
        // a file logger under algo_logs.
        new LoggerConfigStore(context).configureForSession(configuration, sessionFolder);
        // The enabled flags come from this configuration, and they decide which writers the logger
        // gets.
        LogFlags flags = new LogFlags(new MapConfig(null), configuration);
        DevelopmentListener developmentListener = (DevelopmentListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{DevelopmentListener.class}, (proxy, method, args) -> {
                    // Records each call as its method name and its first argument, such as the
                    // logs folder given to onLogsReady.
                    reports.add(method.getName() + " " + args[0]);
                    return null;
                });
        // A writer that is turned off is passed as null, so the flags above decide which logs
        // appear.
        MeasurementSessionLogger logger = new MeasurementSessionLogger(context.getContentResolver(), developmentListener,
                flags.vitalSignsEnabled ? new VitalSignFormatter(MeasurementMode.FACE) : null,
                flags.rriEnabled ? new RriLogWriter() : null,
                flags.deviceRuntimeEnabled ? new DeviceRuntimeLogWriter(MeasurementMode.FACE, new DeviceMetricsMonitorImpl(context)) : null,
                flags.saveToPublicFolder,
                (LogsInfo info) -> reports.add("LogsListener " + info.getPath()));
        // The session creates the measurement folder before it dispatches MEASUREMENT_START.
        new File(folder.getFullPath()).mkdirs();
        EventBus bus = new EventBus();
        for (EventType type : new EventType[]{EventType.MEASUREMENT_START, EventType.VITAL_SIGN, EventType.FINAL_RESULTS}) {
            // The logger hears only these three event types on this bus.
            bus.subscribe(type, logger);
        }
        VitalSignsResults results = new VitalSignsResults();
        results.set(new VitalSignPulseRate(72));
        results.set(new VitalSignLowHemoglobinRisk(LowHemoglobinRisk.LOW));
        results.set(new VitalSignHighTotalCholesterolRisk(HighTotalCholesterolRisk.MEDIUM));
        results.set(new VitalSignHighFastingGlucoseRisk(HighFastingGlucoseRisk.HIGH));
        // The two RRI pairs are expected back as the two data rows of RRi.csv.
        results.set(new VitalSignRRI(List.of(new RRI(1000, 800), new RRI(1800, 810)), null));

        // The measurement id is 1_700_000_000_000 and the metadata holds subjectAge 40; both are
        // checked in measurement_metadata.json.
        bus.dispatch(new SessionEvent2(EventType.MEASUREMENT_START,
                new MeasurementInfo(1_700_000_000_000L, "m1", 30, folder, Map.of("subjectAge", 40))));
        // This pulse of 70 comes before the final results; the last log row is checked to hold 72
        // from the final results.
        bus.dispatch(new SessionEvent2(EventType.VITAL_SIGN, new VitalSignPulseRate(70)));
        Thread.sleep(300);
        bus.dispatch(new SessionEvent2(EventType.FINAL_RESULTS, new VitalSignsResultEntry(results, null)));
    }

    /**
     * Returns the first file in the measurement folder whose name starts with prefix, or throws
     * AssertionError if there is none.
     */
    private File logFile(String prefix) {
        for (File file : new File(folder.getFullPath()).listFiles()) {
            if (file.getName().startsWith(prefix)) {
                return file;
            }
        }
        throw new AssertionError("no " + prefix + " log");
    }

    @Test
    public void writesTheMeasurementLogsAndReportsWhereTheyAre() throws Exception {
        measure(false);

        // The metadata file joins the measurement id with the entries of the metadata map.
        JSONObject metadata = new JSONObject(Files.readString(new File(folder.getFullPath(), "measurement_metadata.json").toPath()));
        assertEquals(1_700_000_000_000L, metadata.getLong("measurementId"));
        assertEquals(40, metadata.getInt("subjectAge"));

        List<String> vitals = Files.readAllLines(logFile("VitalSignsLog_Android_5.13.1(5)_RPPG_").toPath());
        List<String> header = Arrays.asList(vitals.get(0).split(","));
        String[] last = vitals.get(vitals.size() - 1).split(",");
        // The last row has as many fields as the header, so each value can be looked up by its
        // column name.
        assertEquals(header.size(), last.length);
        assertEquals("72", last[header.indexOf("PulseRate")]);
        // The risk levels LOW, MEDIUM and HIGH are written as 1, 2 and 3.
        assertEquals("1", last[header.indexOf("LowHemoglobinRisk")]);
        assertEquals("2", last[header.indexOf("HighTotalCholesterolRisk")]);
        assertEquals("3", last[header.indexOf("HighFastingGlucoseRisk")]);
        // A vital sign with no result is written as NaN.
        assertEquals("NaN", last[header.indexOf("OxygenSaturation")]);

        List<String> runtime = Files.readAllLines(logFile("DeviceRuntimeLog_Android_5.13.1(5)_RPPG_").toPath());
        List<String> runtimeHeader = Arrays.asList(runtime.get(0).split(","));
        String[] row = runtime.get(runtime.size() - 1).split(",");
        assertEquals(runtimeHeader.size(), row.length);
        // No warning was dispatched, so the warning column holds NaN.
        assertEquals("NaN", row[runtimeHeader.indexOf("WarningsErrorCode")]);
        assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()), row[runtimeHeader.indexOf("CPUTotalCores")]);

        // The RRi log has a header row and one Time,RRi row for each pair, in the order given.
        assertEquals(List.of("Time,RRi", "1000,800", "1800,810"),
                Files.readAllLines(new File(folder.getFullPath(), "RRi.csv").toPath()));

        JSONObject loggerConfig = new JSONObject(Files.readString(new File(context.getFilesDir(), "LoggerConfig.json").toPath()));
        assertEquals(5, loggerConfig.getInt("logger_severity"));
        JSONObject fileLogger = loggerConfig.getJSONObject("loggers").getJSONObject("file_logger");
        assertTrue(fileLogger.getBoolean("enabled"));
        assertEquals(new File(sessionFolder.getFullPath(), "algo_logs").getPath(), fileLogger.getString("folder_path"));

        // The development listener reports first and the logs listener second, both with the
        // private measurement folder.
        assertEquals(List.of("onLogsReady " + folder.getFullPath(), "LogsListener " + folder.getFullPath()), reports);
    }

    @Test
    public void copiesTheLogsToThePublicDownloadsFolderWhenAsked() throws Exception {
        ShadowContentResolver resolver = shadowOf(context.getContentResolver());
        Map<String, ByteArrayOutputStream> copies = new HashMap<>();
        // Streams for ids 1 to 4 stand ready for the four copied files, in the order their rows
        // are inserted.
        for (int id = 1; id <= 4; id++) {
            ByteArrayOutputStream copy = new ByteArrayOutputStream();
            resolver.registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/" + id), copy);
            copies.put(String.valueOf(id), copy);
        }

        measure(true);

        // The copies go under Downloads, into ExampleVitals and then the measurement folder's
        // name.
        String target = Environment.DIRECTORY_DOWNLOADS + "/ExampleVitals/2024-05-01_10-00-00";
        Map<String, String> copied = new HashMap<>();
        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        for (int i = 0; i < inserts.size(); i++) {
            ContentValues values = inserts.get(i).getContentValues();
            assertEquals(target, values.getAsString("relative_path"));
            // The i-th insert wrote into the stream registered for id i+1, which maps each file
            // name to its content.
            copied.put(values.getAsString("_display_name"), copies.get(String.valueOf(i + 1)).toString());
        }
        // Four files are copied: the metadata and the vital-signs, device-runtime and RRi logs.
        assertEquals(4, copied.size());
        assertEquals("Time,RRi\n1000,800\n1800,810\n", copied.get("RRi.csv"));
        // After copying, the private measurement folder no longer exists.
        assertFalse(new File(folder.getFullPath()).exists());
        String publicPath = Environment.getExternalStoragePublicDirectory(target).getPath();
        // Both reports then name the public directory and not the private one.
        assertEquals(List.of("onLogsReady " + publicPath, "LogsListener " + publicPath), reports);
    }

    /** Results whose first look-up holds the tick on log_thread until the test lets it go. */
    private static class HeldResults extends VitalSignsResults {
        /**
         * held opens when a look-up starts, and release keeps that look-up waiting until the test
         * counts it down.
         */
        final CountDownLatch held = new CountDownLatch(1);
        final CountDownLatch release = new CountDownLatch(1);

        @Override
        public VitalSign getResult(long type) {
            // Both latches start at 1, so only the first look-up waits; later ones pass through
            // once release is open.
            held.countDown();
            try {
                release.await();
            } catch (InterruptedException e) {
                // An interrupt fails the test and does not return a result.
                throw new AssertionError(e);
            }
            return super.getResult(type);
        }
    }

    /** Starts a measurement with vital-signs and device-runtime logs; its first tick reads firstTick. */
    private MeasurementSessionLogger start(Map<String, Object> metadata, VitalSignsResults firstTick) {
        // This logger has no development listener, RRi writer or logs listener, and it does not
        // copy to a public folder.
        MeasurementSessionLogger logger = new MeasurementSessionLogger(context.getContentResolver(), null,
                new VitalSignFormatter(MeasurementMode.FACE), null,
                new DeviceRuntimeLogWriter(MeasurementMode.FACE, new DeviceMetricsMonitorImpl(context)), false, null);
        ShadowLooper looper = shadowOf(logger.getHandler().getLooper());
        // Pausing the log looper queues the start and the first results together, so the first
        // tick reads firstTick.
        looper.pause();
        // The measurement folder is not created first, so the metadata test relies on the logger
        // creating it.
        logger.onEvent(new SessionEvent2(EventType.MEASUREMENT_START, new MeasurementInfo(1L, "m1", 30, folder, metadata)));
        logger.setVitalSigns(firstTick);
        looper.unPause();
        return logger;
    }

    /** Runs event on another thread while the first tick is held, then lets the tick end. */
    private void duringTheFirstTick(MeasurementSessionLogger logger, HeldResults held, Runnable event) throws Exception {
        // This waits until the tick is blocked inside HeldResults, so the event below really
        // overlaps it.
        held.held.await();
        Thread thread = new Thread(event);
        thread.start();
        // The 200 ms wait gives the event time to reach the point where it must wait for the tick.
        thread.join(200);
        held.release.countDown();
        // The event thread is joined only after release, so it finishes after the tick's row.
        thread.join();
        // This polls until the logger reports a nonzero elapsed time, meaning the held tick has
        // finished.
        while (logger.getElapsedSeconds() == 0) {
            Thread.sleep(10);
        }
    }

    private List<String> finish(MeasurementSessionLogger logger, VitalSignsResults results) throws Exception {
        // The final results go straight to onEvent; the vital-signs log is then read.
        logger.onEvent(new SessionEvent2(EventType.FINAL_RESULTS, new VitalSignsResultEntry(results, null)));
        return Files.readAllLines(logFile("VitalSignsLog_").toPath());
    }

    @Test
    public void writesTheMetadataIntoAMeasurementFolderNotYetMade() throws Exception {
        finish(start(Map.of("subjectAge", 40), new VitalSignsResults()), new VitalSignsResults());

        JSONObject metadata = new JSONObject(Files.readString(new File(folder.getFullPath(), "measurement_metadata.json").toPath()));
        assertEquals(40, metadata.getInt("subjectAge"));
    }

    @Test
    public void writesNaNForABloodPressureWithNoReading() throws Exception {
        VitalSignsResults results = new VitalSignsResults();
        results.set(new VitalSignBloodPressure(null));
        // A blood-pressure vital with no reading is written as NaN in both of its columns.
        List<String> vitals = finish(start(null, new VitalSignsResults()), results);

        List<String> header = Arrays.asList(vitals.get(0).split(","));
        String[] last = vitals.get(vitals.size() - 1).split(",");
        assertEquals("NaN", last[header.indexOf("BloodPressureSYS")]);
        assertEquals("NaN", last[header.indexOf("BloodPressureDIA")]);
    }

    @Test
    public void finalResultsDuringATickWaitForItsRowAndEndTheTicks() throws Exception {
        HeldResults held = new HeldResults();
        MeasurementSessionLogger logger = start(null, held);
        duringTheFirstTick(logger, held, () -> logger.onEvent(new SessionEvent2(EventType.FINAL_RESULTS,
                new VitalSignsResultEntry(new VitalSignsResults(), null))));

        List<String> vitals = Files.readAllLines(logFile("VitalSignsLog_").toPath());
        for (String row : vitals) {
            // A limit of -1 keeps empty trailing fields, so a row cut short or with extra fields
            // would fail the check against the header's column count.
            assertEquals(row, vitals.get(0).split(",").length, row.split(",", -1).length);
        }
        // No task is left scheduled on the log looper, so the final results ended the repeating
        // ticks.
        assertEquals(Duration.ZERO, shadowOf(logger.getHandler().getLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void aWarningDuringATickWaitsForItsRow() throws Exception {
        HeldResults held = new HeldResults();
        // The held results carry a pulse of 72 and a respiration rate of 15 for the first row.
        held.set(new VitalSignPulseRate(72));
        held.set(new VitalSignRespirationRate(15));
        MeasurementSessionLogger logger = start(null, held);
        duringTheFirstTick(logger, held, () -> logger.onEvent(new SessionEvent2(EventType.WARNING, new WarningData("MEASUREMENT", 3500))));

        String[] firstRow = finish(logger, new VitalSignsResults()).get(1).split(",");
        // Fields 2 and 3 of the first data row hold the held tick's 72 and 15, so the warning did
        // not write over that row.
        assertEquals(List.of("72", "15"), List.of(firstRow[2], firstRow[3]));
    }

    @Test
    public void sessionEndQuitsTheLogThread() throws Exception {
        MeasurementSessionLogger logger = start(null, new VitalSignsResults());
        // SESSION_TERMINATED ends the logger's looper thread.
        logger.onEvent(new SessionEvent2(EventType.SESSION_TERMINATED));

        Thread thread = logger.getHandler().getLooper().getThread();
        // The thread gets up to one second to exit before the check.
        thread.join(1000);
        assertFalse(thread.isAlive());
    }
}
