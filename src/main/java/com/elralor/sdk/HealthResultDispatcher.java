package com.elralor.sdk;

import com.huawei.hihealth.HealthKitCommonApi;
import com.huawei.hihealth.listener.ResultCallback;

import java.util.List;

/**
 * Runnable that passes a result callback and a list to one of two HealthKitCommonApi calls,
 * selected by {@link #kind}.
 */
public final class HealthResultDispatcher implements Runnable {

    public final ResultCallback callback;

    public final HealthKitCommonApi api;

    public final List items;

    public final int kind;

    public HealthResultDispatcher(HealthKitCommonApi api, ResultCallback callback, List items, int kind) {
        this.kind = kind;
        this.api = api;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void run() {
        // Kind 0 runs r and any other kind runs u. The list is stored by reference, so changes
        // made to it before run are seen by the call.
        switch (kind) {
            case 0:
                HealthKitCommonApi.r(api, callback, items);
                return;
            default:
                HealthKitCommonApi.u(api, callback, items);
        }
    }
}
