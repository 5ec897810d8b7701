package com.huawei.hihealth;

import static org.junit.Assert.assertEquals;

import com.elralor.sdk.ApiInvokerCall;
import com.elralor.sdk.HealthKitQueryCall;
import com.elralor.sdk.HiHealthKitRunnable;
import com.elralor.sdk.HiHealthQueryRunnable;
import com.huawei.hihealth.listener.ResultCallback;
import com.huawei.hihealthkit.data.HiHealthData;
import com.huawei.hms.hihealth.data.HealthKitApiInvoker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HiHealthCallbacksTest {
    private final List<Object> answers = new ArrayList<>();
    private final ResultCallback callback = (code, data) -> answers.add(code + ":" + data);

    @Test
    public void savedSamplesAreQueriedAndCountedBack() {
        HiHealthKitApi api = new HiHealthKitApi(RuntimeEnvironment.getApplication());
        HiHealthData heartRate = new HiHealthData(2002, 1_000, 2_000, 64);
        new HiHealthKitRunnable(api, callback, heartRate, 0).run();
        new HiHealthKitRunnable(api, callback, new HiHealthData(2002, 5_000, 6_000, 70), 0).run();
        answers.clear();

        List<Object> found = new ArrayList<>();
        new HiHealthQueryRunnable(api, (code, data) -> found.addAll((List<?>) data), new HiHealthDataQuery(2002, 0, 3_000), 0, 0).run();
        assertEquals(Arrays.asList(heartRate), found);
        new HiHealthQueryRunnable(api, callback, new HiHealthDataQuery(2002, 0, 10_000), 0, 1).run();
        assertEquals(Arrays.asList("0:2"), answers);
    }

    @Test
    public void serviceResultsReachTheCallersCallbacks() {
        HiHealthKitApi api = new HiHealthKitApi(RuntimeEnvironment.getApplication());
        HiHealthKitApi$9 count = new HiHealthKitApi$9(api, true, callback);
        count.onResult(Arrays.asList(3), 0, 1);
        count.onResult(Arrays.asList(4), 0, 2);
        assertEquals(Arrays.asList("0:7"), answers);
        new HiHealthKitApi$4(api, callback).onSuccess(5, Arrays.asList(1));
        assertEquals(Arrays.asList("0:7", "0:1"), answers);

        List<Object> records = new ArrayList<>();
        new HiHealthKitApi$32(api, new HealthKitDictQuery("2002"), new ArrayList(), (code, data, message) -> records.addAll(data))
                .onResult(Arrays.asList("r1", "r2"), 0, 2);
        assertEquals(Arrays.asList("r1", "r2"), records);
    }

    @Test
    public void healthKitValuesAreKeptAndReadBack() {
        HealthKitApiInvoker invoker = new HealthKitApiInvoker();
        new HealthKitQueryCall(invoker, "sleep.read", "granted").call();
        assertEquals("granted", new ApiInvokerCall(invoker, "sleep.read", 0).call());
        assertEquals(true, new ApiInvokerCall(invoker, "sleep.read", 2).call());
        new ApiInvokerCall(invoker, "sleep.read", 1).call();
        assertEquals(false, new ApiInvokerCall(invoker, "sleep.read", 2).call());
    }
}
