/*
 * Binds a HiHealthKitApi, a ResultCallback and a list so that one of two static HiHealthKitApi
 * calls can run later as a Runnable: A for kind 0, w otherwise. The list is held by reference, so
 * changes made to it before run() executes are seen by the call.
 */
package com.elralor.sdk;

import com.huawei.hihealth.HiHealthKitApi;
import com.huawei.hihealth.listener.ResultCallback;

import java.util.List;

public final class HiHealthListRunnable implements Runnable {
    // Selects which HiHealthKitApi call run() makes.
    public final int kind;
    public final HiHealthKitApi api;
    public final ResultCallback callback;
    public final List items;

    public HiHealthListRunnable(HiHealthKitApi api, ResultCallback callback, List items, int kind) {
        this.kind = kind;
        this.api = api;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HiHealthKitApi.A(this.api, this.callback, this.items);
                return;
            default:
                HiHealthKitApi.w(this.api, this.callback, this.items);
                return;
        }
    }
}
