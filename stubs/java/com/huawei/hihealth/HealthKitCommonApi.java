// Stand-in for com.huawei.hihealth.HealthKitCommonApi (the HiHealth kit's shared calls); not the real
// library. A plain store of goals, user preferences, subscriptions, reports and sports.
package com.huawei.hihealth;

import android.content.Context;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.HiSubscribeCallback;
import com.huawei.hihealth.listener.ResultCallback;
import com.huawei.hihealth.model.Notification;
import com.huawei.hihealth.model.SubscribeModel;
import com.huawei.hihealthkit.data.store.HiRealTimeCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HealthKitCommonApi {
    final Context context;
    final List<Object> goals = new ArrayList<>();
    final Map<String, String> preferences = new HashMap<>();
    final Set<Integer> subscribed = new HashSet<>();
    final Set<Integer> reporting = new HashSet<>();
    final Set<Integer> sports = new HashSet<>();

    public HealthKitCommonApi(Context context) {
        this.context = context;
    }

    /** Sets goals: the items are kept. */
    public static void r(HealthKitCommonApi api, ResultCallback callback, List items) {
        synchronized (api) {
            api.goals.addAll(items);
        }
        callback.a(HiHealthError.SUCCESS, null);
    }

    /** Removes goals. */
    public static void u(HealthKitCommonApi api, ResultCallback callback, List items) {
        synchronized (api) {
            api.goals.removeAll(items);
        }
        callback.a(HiHealthError.SUCCESS, null);
    }

    /** Starts the real-time report of a data type. */
    public static void t(HealthKitCommonApi api, HiRealTimeCallback callback, DataReportModel model) {
        synchronized (api) {
            api.reporting.add(model.dataType);
        }
        callback.onResult(HiHealthError.SUCCESS);
    }

    /** Stops the real-time report of a data type. */
    public static void j(HealthKitCommonApi api, HiRealTimeCallback callback, DataReportModel model) {
        boolean was;
        synchronized (api) {
            was = api.reporting.remove(model.dataType);
        }
        callback.onResult(was ? HiHealthError.SUCCESS : HiHealthError.FAILED);
    }

    /** Subscribes to the model's data types. */
    public static void o(HealthKitCommonApi api, HiSubscribeCallback callback, Notification notification, SubscribeModel model) {
        synchronized (api) {
            api.subscribed.addAll(model.dataTypes);
        }
        callback.onResult(model.dataTypes, Collections.emptyList());
    }

    /** Unsubscribes from the model's data types; those never subscribed fail. */
    public static void l(HealthKitCommonApi api, HiSubscribeCallback callback, Notification notification, SubscribeModel model) {
        List<Integer> done = new ArrayList<>();
        List<Integer> failed = new ArrayList<>();
        synchronized (api) {
            for (Integer type : model.dataTypes) {
                (api.subscribed.remove(type) ? done : failed).add(type);
            }
        }
        callback.onResult(done, failed);
    }

    /** Keeps a user preference; an existing one is replaced only when overwrite is set. */
    public static void q(HealthKitCommonApi api, ResultCallback callback, HiUserPreferenceData preference, boolean overwrite) {
        boolean kept;
        synchronized (api) {
            kept = overwrite || !api.preferences.containsKey(preference.key);
            if (kept) {
                api.preferences.put(preference.key, preference.value);
            }
        }
        callback.a(kept ? HiHealthError.SUCCESS : HiHealthError.FAILED, null);
    }

    /** The value of a user preference, or null. */
    public static void i(HealthKitCommonApi api, ResultCallback callback, String key) {
        String value;
        synchronized (api) {
            value = api.preferences.get(key);
        }
        callback.a(HiHealthError.SUCCESS, value);
    }

    /** Starts a sport. */
    public static void h(HealthKitCommonApi api, ResultCallback callback, StartSportParam param) {
        synchronized (api) {
            api.sports.add(param.sportType);
        }
        callback.a(HiHealthError.SUCCESS, null);
    }

    /** Releases the kit: reports and sports stop. */
    public static void g(HealthKitCommonApi api) {
        synchronized (api) {
            api.reporting.clear();
            api.sports.clear();
        }
    }
}
