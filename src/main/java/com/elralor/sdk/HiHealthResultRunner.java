/*
 * Wraps one of eight static HiHealthKitApi calls that each take the api and a result callback, so
 * the call can be posted as a Runnable. The selector picks the method, the callback is handed over
 * as it is, and nothing is returned to whoever runs this.
 */
package com.elralor.sdk;

import com.huawei.hihealth.HiHealthKitApi;
import com.huawei.hihealth.listener.ResultCallback;

public final class HiHealthResultRunner implements Runnable {
    public final HiHealthKitApi api;
    public final ResultCallback callback;
    public final int selector;

    @Override
    public final void run() {
        // Selectors 0 through 6 map to h, i, b, d, G, a and x in that order, and each return keeps
        // its case from falling into the next.
        switch (selector) {
            case 0:
                HiHealthKitApi.h(api, callback);
                return;
            case 1:
                HiHealthKitApi.i(api, callback);
                return;
            case 2:
                HiHealthKitApi.b(api, callback);
                return;
            case 3:
                HiHealthKitApi.d(api, callback);
                return;
            case 4:
                HiHealthKitApi.G(api, callback);
                return;
            case 5:
                HiHealthKitApi.a(api, callback);
                return;
            case 6:
                HiHealthKitApi.x(api, callback);
                return;
            default:
                // Any selector outside 0 to 6, for example 7 or -1, reaches t.
                HiHealthKitApi.t(api, callback);
                return;
        }
    }

    /**
     * Takes the selector first, then the api and the callback.
     */
    public HiHealthResultRunner(int selector, HiHealthKitApi api, ResultCallback callback) {
        this.selector = selector;
        this.api = api;
        this.callback = callback;
    }
}
