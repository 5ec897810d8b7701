/*
 * Drives the health plugin as the Dart side would. Each helper sends a method call on
 * "flutter_health" through the activity's engine, idles the main looper so work the plugin posted
 * there runs, then waits for the reply. authorize() also plays the permission screen by answering
 * the activity-for-result that the request starts. Tests pick the Health Connect or the Huawei
 * path through the reported manufacturer, seed records in the client or store, and read them back
 * through fetchSleepStagesData with a range, a limit and an order.
 */
package cachet.plugins.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.records.SleepSessionRecord;
import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.records.metadata.Device;
import androidx.health.connect.client.records.metadata.Metadata;
import com.huawei.hihealthkit.data.HiHealthData;
import com.huawei.hihealthkit.data.store.HiHealthDataStore;
import com.quaritec.oneapp.MainActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** The health plugin's jobs, called on "flutter_health" from the Dart side of MainActivity's engine. */
@RunWith(RobolectricTestRunner.class)
public class HealthPluginTest {
    /**
     * Built anew before each test by start(); every channel call goes through its FlutterEngine.
     */
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private DartExecutor.DartReply send(String method, Object arguments) {
        DartExecutor.DartReply reply = activity.getFlutterEngine().getDartExecutor().invokeMethod("flutter_health", method, arguments);
        // Idling runs whatever the handler posted to the main thread, so a reply produced there is
        // in place before the caller waits on it.
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    private Object call(String method, Object arguments) throws InterruptedException {
        DartExecutor.DartReply reply = send(method, arguments);
        // Waits up to one second; a missing reply fails with the method in the message, e.g.
        // "hasPermissions replied".
        assertTrue(method + " replied", reply.await(1000));
        return reply.value;
    }

    /** Requests authorization; the permission screen grants all it was asked for. */
    private Object authorize(Map<String, Object> arguments) throws InterruptedException {
        DartExecutor.DartReply reply = send("requestAuthorization", arguments);
        // The authorization request has started an activity for result; its intent is taken so it
        // can be answered.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // RESULT_OK, with the request's own intent as the data, hands back exactly what was asked
        // for.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, asked);
        // The result is delivered on the main looper, so the reply is only awaited after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reply.await(1000));
        return reply.value;
    }

    private static Map<String, Object> sleepTypes() {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("types", List.of("SLEEP_ASLEEP", "SLEEP_REM"));
        // Parallel to "types": one permission code per type, matched by index.
        arguments.put("permissions", List.of(0, 1));
        return arguments;
    }

    /**
     * startTime is an Object so a test can box it as an Integer or a Long; endTime is always a
     * long, and every range asks for limit 1.
     */
    private static Map<String, Object> range(Object startTime, long endTime, boolean ascending) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("startTime", startTime);
        arguments.put("endTime", endTime);
        arguments.put("limit", 1);
        arguments.put("isAscending", ascending);
        return arguments;
    }

    @Test
    public void getSdkStatusIsAvailable() throws InterruptedException {
        // The status comes back as the Boolean true, not as a number.
        assertEquals(true, call("getSdkStatus", null));
    }

    @Test
    public void installHealthConnectOpensTheStore() throws InterruptedException {
        assertNull(call("installHealthConnect", null));
        // The install call replies null, so its effect shows only as the activity it started: an
        // intent for the package "com.android.vending" whose data URI carries the Health Connect
        // package under "id".
        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("com.google.android.apps.healthdata", store.getData().getQueryParameter("id"));
    }

    @Test
    public void healthConnectPermissionsAreRequestedCheckedAndRevoked() throws InterruptedException {
        // Order matters: hasPermissions is checked after the grant, and again after revocation,
        // when the same types answer false.
        assertEquals(true, authorize(sleepTypes()));
        assertEquals(true, call("hasPermissions", sleepTypes()));
        assertEquals(true, call("revokePermissions", null));
        assertEquals(false, call("hasPermissions", sleepTypes()));
    }

    @Test
    public void huaweiPermissionsAreRequestedCheckedAndRevoked() throws InterruptedException {
        // Reporting HUAWEI as the manufacturer moves every call below onto the Huawei path, where
        // authorization and the check take no type map.
        ShadowBuild.setManufacturer("HUAWEI");
        assertEquals(true, authorize(null));
        assertEquals(true, call("hasPermissions", null));
        assertEquals(true, call("revokePermissions", null));
    }

    private static SleepSessionRecord session(long start, long end) {
        // "id" plus the start time gives each record its own id, e.g. "id1700000000000".
        Metadata metadata = new Metadata("id" + start, new DataOrigin("app"), Instant.ofEpochMilli(end), null, 0,
                new Device("maker", "watch", 1), 0);
        // One stage spans the whole session with the value 4, which the fetch returns under
        // "stage".
        return new SleepSessionRecord(Instant.ofEpochMilli(start), null, Instant.ofEpochMilli(end), null, null, null,
                List.of(new SleepSessionRecord.Stage(Instant.ofEpochMilli(start), Instant.ofEpochMilli(end), 4)), metadata);
    }

    @Test
    public void healthConnectSleepSessionsInTheRangeComeBackAsMapsOnceReadIsGranted() throws InterruptedException {
        // Revoking first ensures no grant exists, so the first fetch below meets a refusal.
        call("revokePermissions", null);
        // Two sessions start inside the requested range 1_700_000_000_000..1_700_001_000_000; the
        // third, at 1_800_000_000_000, lies after its end.
        HealthConnectClient.getOrCreate(activity).insertRecords(List.of(
                session(1_700_000_000_000L, 1_700_000_100_000L),
                session(1_700_000_200_000L, 1_700_000_300_000L),
                session(1_800_000_000_000L, 1_800_000_100_000L)));
        // Health Connect refuses the read: the plugin answers an empty list.
        assertEquals(List.of(), call("fetchSleepStagesData", range(1_700_000_000_000L, 1_700_001_000_000L, false)));
        // Granting the sleep types makes the same fetch succeed.
        authorize(sleepTypes());
        List<?> sessions = (List<?>) call("fetchSleepStagesData", range(1_700_000_000_000L, 1_700_001_000_000L, false));
        assertEquals(2, sessions.size());
        // With isAscending false the newest session comes first: 1_700_000_200_000 before
        // 1_700_000_000_000.
        Map<?, ?> latest = (Map<?, ?>) sessions.get(0);
        assertEquals(1_700_000_200_000L, ((Number) latest.get("startTime")).longValue());
        assertEquals(4, ((Map<?, ?>) ((List<?>) latest.get("stages")).get(0)).get("stage"));
    }

    private void saveSleep(int type, long start, long end) {
        // The device name set next comes back nested as {"name": "band"}.
        HiHealthData data = new HiHealthData(type, start, end, 0);
        data.setSourceDevice("band");
        HiHealthDataStore.saveSample(activity, data, (code, ignored) -> { });
    }

    @Test
    public void huaweiSleepRecordsInTheRangeComeBackAsMaps() throws InterruptedException {
        ShadowBuild.setManufacturer("HUAWEI");
        authorize(null);
        saveSleep(10007, 2000, 3000);
        saveSleep(10007, 4000, 5000);
        // This sample, from 20_000 to 21_000, starts after the range's end of 10_000.
        saveSleep(10007, 20_000, 21_000);
        saveSleep(10001, 4000, 5000);
        // Dart sends a small startTime as an int.
        List<?> records = (List<?>) call("fetchSleepStagesData", range(1000, 10_000L, false));
        // Several samples fall within 1000..10_000, but limit 1 lets one through; descending order
        // makes it one with the latest start, 4000.
        assertEquals(1, records.size());
        Map<?, ?> latest = (Map<?, ?>) records.get(0);
        assertEquals(4000L, ((Number) latest.get("startTime")).longValue());
        assertEquals(Map.of("name", "band"), latest.get("sourceDevice"));
    }
}
