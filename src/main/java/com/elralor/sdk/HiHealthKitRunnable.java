/*
 * Captures a HiHealthKitApi, a ResultCallback and a HiHealthData record so that one of two static
 * HiHealthKitApi calls can run later as a Runnable. run() forwards all three, in that order, to
 * HiHealthKitApi.u for kind 0 and to HiHealthKitApi.B for any other kind. run() itself returns
 * nothing.
 */
package com.elralor.sdk;

import com.huawei.hihealth.HiHealthKitApi;
import com.huawei.hihealth.listener.ResultCallback;
import com.huawei.hihealthkit.data.HiHealthData;

public final class HiHealthKitRunnable implements Runnable {
    // Selects which HiHealthKitApi call run() makes.
    public final int kind;
    public final HiHealthKitApi api;
    public final ResultCallback callback;
    public final HiHealthData data;

    public HiHealthKitRunnable(HiHealthKitApi api, ResultCallback callback, HiHealthData data, int kind) {
        this.kind = kind;
        this.api = api;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HiHealthKitApi.u(this.api, this.callback, this.data);
                return;
            default:
                HiHealthKitApi.B(this.api, this.callback, this.data);
                return;
        }
    }
}
