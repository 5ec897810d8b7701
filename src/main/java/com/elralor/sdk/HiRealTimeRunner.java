/*
 * Runs one of four HiHealthKitApi calls that take the api and a real-time listener, chosen by
 * selector, as a Runnable. Selector 0 calls m, 1 calls f, 2 calls E and every other value calls y,
 * each with the same two stored objects.
 */
package com.elralor.sdk;

import com.huawei.hihealth.HiHealthKitApi;
import com.huawei.hihealthkit.data.store.HiRealTimeListener;

public final class HiRealTimeRunner implements Runnable {
    public final HiHealthKitApi api;
    public final HiRealTimeListener listener;
    public final int selector;

    @Override
    public final void run() {
        // Each case returns, so no branch falls through into the next.
        switch (selector) {
            case 0:
                HiHealthKitApi.m(api, listener);
                return;
            case 1:
                HiHealthKitApi.f(api, listener);
                return;
            case 2:
                HiHealthKitApi.E(api, listener);
                return;
            default:
                HiHealthKitApi.y(api, listener);
        }
    }

    public HiRealTimeRunner(HiHealthKitApi api, HiRealTimeListener listener, int selector) {
        this.selector = selector;
        this.api = api;
        this.listener = listener;
    }
}
