// Stand-in for com.huawei.hihealth.HiHealthKitApi (the HiHealth kit's health store); not the real
// library. A plain store: the samples, files, switches and authorization it is given are answered
// back. The short static names are the kit's own helpers, each named after what it does below.
package com.huawei.hihealth;

import android.content.Context;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.CapabilityResultCallback;
import com.huawei.hihealth.listener.IuniversalCallback;
import com.huawei.hihealth.listener.ResultCallback;
import com.huawei.hihealth.option.HiHealthCapabilityQuery;
import com.huawei.hihealthkit.auth.IAuthorizationListener;
import com.huawei.hihealthkit.data.HiHealthData;
import com.huawei.hihealthkit.data.store.HiRealTimeListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HiHealthKitApi {
    final Context context;
    final List<HiHealthData> samples = new ArrayList<>();
    final Map<String, Object> profile = new HashMap<>();
    final Map<String, String> switches = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<String> deviceCommands = new ArrayList<>();
    final Set<Integer> authorizedTypes = new HashSet<>();
    final Set<HiRealTimeListener> heartRateListeners = new HashSet<>();
    final Set<HiRealTimeListener> rriListeners = new HashSet<>();
    boolean authorized;
    boolean readingAtrial;

    public HiHealthKitApi(Context context) {
        this.context = context;
    }

    /** Delivers a result to the caller's callback. */
    public static void a(HiHealthKitApi api, ResultCallback callback, int resultCode, Object data) {
        callback.a(resultCode, data);
    }

    /** The sample type under which dictionary records of sampleType are kept. */
    public String a(String sampleType) {
        return sampleType;
    }

    private static void profileValue(HiHealthKitApi api, ResultCallback callback, String key) {
        Object value;
        synchronized (api) {
            value = api.profile.get(key);
        }
        if (value == null) {
            a(api, callback, HiHealthError.FAILED, HiHealthError.getErrorMessage(HiHealthError.FAILED));
        } else {
            a(api, callback, HiHealthError.SUCCESS, value);
        }
    }

    /** getGender */
    public static void h(HiHealthKitApi api, ResultCallback callback) {
        profileValue(api, callback, "gender");
    }

    /** getBirthday */
    public static void i(HiHealthKitApi api, ResultCallback callback) {
        profileValue(api, callback, "birthday");
    }

    /** getHeight */
    public static void b(HiHealthKitApi api, ResultCallback callback) {
        profileValue(api, callback, "height");
    }

    /** getWeight */
    public static void d(HiHealthKitApi api, ResultCallback callback) {
        profileValue(api, callback, "weight");
    }

    /** startReadingAtrial */
    public static void G(HiHealthKitApi api, ResultCallback callback) {
        synchronized (api) {
            api.readingAtrial = true;
        }
        a(api, callback, HiHealthError.SUCCESS, HiHealthError.getErrorMessage(HiHealthError.SUCCESS));
    }

    /** stopReadingAtrial */
    public static void a(HiHealthKitApi api, ResultCallback callback) {
        synchronized (api) {
            api.readingAtrial = false;
        }
        a(api, callback, HiHealthError.SUCCESS, HiHealthError.getErrorMessage(HiHealthError.SUCCESS));
    }

    /** Whether the app is authorized to read health data: 1 or 0. */
    public static void x(HiHealthKitApi api, ResultCallback callback) {
        boolean granted;
        synchronized (api) {
            granted = api.authorized;
        }
        a(api, callback, HiHealthError.SUCCESS, granted ? 1 : 0);
    }

    /** Withdraws the app's authorization. */
    public static void t(HiHealthKitApi api, ResultCallback callback) {
        synchronized (api) {
            api.authorized = false;
            api.authorizedTypes.clear();
        }
        a(api, callback, HiHealthError.SUCCESS, null);
    }

    /** The authorization of one data type: 1 or 0. */
    public static void k(int dataType, HiHealthKitApi api, ResultCallback callback) {
        boolean granted;
        synchronized (api) {
            granted = api.authorized || api.authorizedTypes.contains(dataType);
        }
        a(api, callback, HiHealthError.SUCCESS, granted ? 1 : 0);
    }

    /** requestAuthorization for one data type. */
    public static void s(HiHealthKitApi api, IAuthorizationListener listener, int dataType) {
        synchronized (api) {
            api.authorizedTypes.add(dataType);
        }
        listener.onResult(HiHealthError.SUCCESS, dataType);
    }

    /** sendDeviceCommand: the command is kept and acknowledged. */
    public static void l(HiHealthKitApi api, ResultCallback callback, String command) {
        synchronized (api) {
            api.deviceCommands.add(command);
        }
        a(api, callback, HiHealthError.SUCCESS, command);
    }

    /** getSwitch: "1" for on, "0" for off or unknown. */
    public static void r(HiHealthKitApi api, ResultCallback callback, String switchName) {
        String state;
        synchronized (api) {
            state = api.switches.getOrDefault(switchName, "0");
        }
        a(api, callback, HiHealthError.SUCCESS, state);
    }

    /** saveSample */
    public static void u(HiHealthKitApi api, ResultCallback callback, HiHealthData data) {
        synchronized (api) {
            api.samples.add(data);
        }
        a(api, callback, HiHealthError.SUCCESS, null);
    }

    /** deleteSample: the samples of the same type and time span are removed. */
    public static void B(HiHealthKitApi api, ResultCallback callback, HiHealthData data) {
        boolean removed;
        synchronized (api) {
            removed = api.samples.removeIf(s -> s.getType() == data.getType()
                    && s.getStartTime() == data.getStartTime() && s.getEndTime() == data.getEndTime());
        }
        a(api, callback, removed ? HiHealthError.SUCCESS : HiHealthError.FAILED, null);
    }

    /** saveSamples */
    public static void A(HiHealthKitApi api, ResultCallback callback, List items) {
        synchronized (api) {
            for (Object item : items) {
                api.samples.add((HiHealthData) item);
            }
        }
        a(api, callback, HiHealthError.SUCCESS, null);
    }

    /** deleteSamples */
    public static void w(HiHealthKitApi api, ResultCallback callback, List items) {
        int code = HiHealthError.SUCCESS;
        for (Object item : items) {
            int[] result = new int[1];
            B(api, (c, d) -> result[0] = c, (HiHealthData) item);
            if (result[0] != HiHealthError.SUCCESS) {
                code = result[0];
            }
        }
        a(api, callback, code, null);
    }

    private static List<HiHealthData> matching(HiHealthKitApi api, HiHealthDataQuery query) {
        List<HiHealthData> found = new ArrayList<>();
        synchronized (api) {
            for (HiHealthData sample : api.samples) {
                if (query.matches(sample)) {
                    found.add(sample);
                }
            }
        }
        return found;
    }

    /** execQuery: the matching samples, at most limit of them when limit is positive. */
    public static void q(HiHealthKitApi api, ResultCallback callback, HiHealthDataQuery query, int limit) {
        List<HiHealthData> found = matching(api, query);
        a(api, callback, HiHealthError.SUCCESS, limit > 0 && found.size() > limit ? new ArrayList<>(found.subList(0, limit)) : found);
    }

    /** getCount */
    public static void c(HiHealthKitApi api, ResultCallback callback, HiHealthDataQuery query, int option) {
        a(api, callback, HiHealthError.SUCCESS, matching(api, query).size());
    }

    /** The latest matching sample, or null. */
    public static void o(HiHealthKitApi api, ResultCallback callback, HiHealthDataQuery query) {
        HiHealthData latest = null;
        for (HiHealthData sample : matching(api, query)) {
            if (latest == null || sample.getEndTime() > latest.getEndTime()) {
                latest = sample;
            }
        }
        a(api, callback, HiHealthError.SUCCESS, latest);
    }

    /** The data types of the query that the store supports: all of them. */
    public static void p(HiHealthKitApi api, CapabilityResultCallback callback, HiHealthCapabilityQuery query) {
        callback.onResult(HiHealthError.SUCCESS, query.dataTypes);
    }

    /** queryData: the samples whose type, as a number, is the query's sample type, as records. */
    public static void j(HiHealthKitApi api, IuniversalCallback callback, HealthKitDictQuery query) {
        List records = new ArrayList();
        synchronized (api) {
            for (HiHealthData sample : api.samples) {
                if (String.valueOf(sample.getType()).equals(query.getSampleType())) {
                    Map<String, Object> record = new LinkedHashMap<>();
                    record.put("startTime", sample.getStartTime());
                    record.put("endTime", sample.getEndTime());
                    record.put("value", sample.getValue());
                    records.add(record);
                }
            }
        }
        List results = new ArrayList();
        com.huawei.hihealth.e.a.a(api.a(query.getSampleType()), records, results);
        com.huawei.hihealth.e.a.a(HiHealthError.SUCCESS, 2, results, callback);
    }

    /** startReadingHeartRate */
    public static void m(HiHealthKitApi api, HiRealTimeListener listener) {
        synchronized (api) {
            api.heartRateListeners.add(listener);
        }
        listener.a(HiHealthError.SUCCESS);
    }

    /** stopReadingHeartRate */
    public static void f(HiHealthKitApi api, HiRealTimeListener listener) {
        synchronized (api) {
            api.heartRateListeners.remove(listener);
        }
        listener.a(HiHealthError.SUCCESS);
    }

    /** startReadingRri */
    public static void E(HiHealthKitApi api, HiRealTimeListener listener) {
        synchronized (api) {
            api.rriListeners.add(listener);
        }
        listener.a(HiHealthError.SUCCESS);
    }

    /** stopReadingRri */
    public static void y(HiHealthKitApi api, HiRealTimeListener listener) {
        synchronized (api) {
            api.rriListeners.remove(listener);
        }
        listener.a(HiHealthError.SUCCESS);
    }

    /** Reads the file kept under name into out. */
    public static void z(HiHealthKitApi api, ResultCallback callback, String name, String target, OutputStream out) {
        byte[] bytes;
        synchronized (api) {
            bytes = api.files.get(name);
        }
        if (bytes == null) {
            a(api, callback, HiHealthError.PARAM_INVALID, HiHealthError.getErrorMessage(HiHealthError.PARAM_INVALID));
            return;
        }
        try {
            out.write(bytes);
            a(api, callback, HiHealthError.SUCCESS, name);
        } catch (IOException e) {
            a(api, callback, HiHealthError.FAILED, e.getMessage());
        }
    }

    /** Keeps what in holds as the file name. */
    public static void D(HiHealthKitApi api, ResultCallback callback, InputStream in, String name, String target) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            synchronized (api) {
                api.files.put(name, bytes.toByteArray());
            }
            a(api, callback, HiHealthError.SUCCESS, name);
        } catch (IOException e) {
            a(api, callback, HiHealthError.FAILED, e.getMessage());
        }
    }

    /** Releases the kit: real-time readings stop. */
    public static void g(HiHealthKitApi api) {
        synchronized (api) {
            api.heartRateListeners.clear();
            api.rriListeners.clear();
            api.readingAtrial = false;
        }
    }
}
