// Stand-in for com.huawei.hihealthkit.data.store.HiHealthDataStore (HiHealth kit); not the real library.
// Its static calls go to one HiHealthKitApi store, the Health app's.
package com.huawei.hihealthkit.data.store;

import android.content.Context;

import com.huawei.hihealth.HiHealthDataQuery;
import com.huawei.hihealth.HiHealthDataQueryOption;
import com.huawei.hihealth.HiHealthKitApi;
import com.huawei.hihealth.listener.ResultCallback;
import com.huawei.hihealthkit.data.HiHealthData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class HiHealthDataStore {
    private static HiHealthKitApi api;

    private HiHealthDataStore() {}

    private static synchronized HiHealthKitApi api(Context context) {
        if (api == null) {
            api = new HiHealthKitApi(context.getApplicationContext());
        }
        return api;
    }

    public static void saveSample(Context context, HiHealthData data, ResultCallback callback) {
        HiHealthKitApi.u(api(context), callback, data);
    }

    /** The matching samples in the option's order, at most its limit; the store answers within any timeout. */
    @SuppressWarnings("unchecked")
    public static void execQuery(Context context, HiHealthDataQuery query, int timeout, ResultCallback callback) {
        HiHealthDataQueryOption option = query.getOption();
        HiHealthKitApi.q(api(context), (code, data) -> {
            List<HiHealthData> found = new ArrayList<>((List<HiHealthData>) data);
            Comparator<HiHealthData> byStart = Comparator.comparingLong(HiHealthData::getStartTime);
            found.sort(option.getOrder() == 0 ? byStart : byStart.reversed());
            int limit = option.getLimit();
            callback.a(code, limit > 0 && found.size() > limit ? new ArrayList<>(found.subList(0, limit)) : found);
        }, query, 0);
    }
}
