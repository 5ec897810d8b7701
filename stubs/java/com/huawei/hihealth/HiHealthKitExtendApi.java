// Stand-in for com.huawei.hihealth.HiHealthKitExtendApi (the HiHealth kit's newer calls); not the real
// library. It answers from a store of its own, kept as the kit's store is.
package com.huawei.hihealth;

import android.content.Context;

import com.huawei.hihealth.listener.CapabilityResultCallback;
import com.huawei.hihealth.listener.IuniversalCallback;
import com.huawei.hihealth.listener.ResultCallback;
import com.huawei.hihealth.option.HiHealthCapabilityQuery;
import com.huawei.hihealthkit.auth.IAuthorizationListener;
import com.huawei.hihealthkit.data.HiHealthData;

import java.io.InputStream;
import java.io.OutputStream;

public class HiHealthKitExtendApi {
    final HiHealthKitApi store;

    public HiHealthKitExtendApi(Context context) {
        this.store = new HiHealthKitApi(context);
    }

    /** saveSample */
    public static void k(HiHealthKitExtendApi api, ResultCallback callback, HiHealthData data) {
        HiHealthKitApi.u(api.store, callback, data);
    }

    /** deleteSample */
    public static void j(HiHealthKitExtendApi api, ResultCallback callback, HiHealthData data) {
        HiHealthKitApi.B(api.store, callback, data);
    }

    /** execQuery */
    public static void u(HiHealthKitExtendApi api, ResultCallback callback, HiHealthDataQuery query, int limit) {
        HiHealthKitApi.q(api.store, callback, query, limit);
    }

    /** getCount */
    public static void o(HiHealthKitExtendApi api, ResultCallback callback, HiHealthDataQuery query, int option) {
        HiHealthKitApi.c(api.store, callback, query, option);
    }

    /** The latest matching sample. */
    public static void d(HiHealthKitExtendApi api, HiHealthDataQuery query, ResultCallback callback) {
        HiHealthKitApi.o(api.store, callback, query);
    }

    /** Reads a kept file into out. */
    public static void t(HiHealthKitExtendApi api, ResultCallback callback, String name, String target, OutputStream out) {
        HiHealthKitApi.z(api.store, callback, name, target, out);
    }

    /** Keeps a file. */
    public static void v(HiHealthKitExtendApi api, ResultCallback callback, InputStream in, String name, String target) {
        HiHealthKitApi.D(api.store, callback, in, name, target);
    }

    public static void A(HiHealthKitExtendApi api, CapabilityResultCallback callback, HiHealthCapabilityQuery query) {
        HiHealthKitApi.p(api.store, callback, query);
    }

    public static void x(HiHealthKitExtendApi api, IuniversalCallback callback, HealthKitDictQuery query) {
        HiHealthKitApi.j(api.store, callback, query);
    }

    public static void s(HiHealthKitExtendApi api, IAuthorizationListener listener, int dataType) {
        HiHealthKitApi.s(api.store, listener, dataType);
    }

    public static void w(HiHealthKitExtendApi api) {
        HiHealthKitApi.g(api.store);
    }
}
