/*
 * Wraps a HiHealthKitApi call that takes the api, a result callback and a label, so it can run
 * later as a Runnable. Selector 0 calls l and every other value calls r, and both receive the
 * three stored values in the same order.
 */
package com.elralor.sdk;

import com.huawei.hihealth.HiHealthKitApi;
import com.huawei.hihealth.listener.ResultCallback;

public final class HiHealthCallbackRunner implements Runnable {
    public final HiHealthKitApi api;
    public final ResultCallback callback;
    public final String label;
    public final int selector;

    @Override
    public final void run() {
        switch (selector) {
            // Listed first, but reached only when the selector is not 0, since Java matches case
            // labels by value.
            default:
                HiHealthKitApi.r(api, callback, label);
                break;
            case 0:
                HiHealthKitApi.l(api, callback, label);
        }
    }

    public HiHealthCallbackRunner(HiHealthKitApi api, ResultCallback callback, String label, int selector) {
        this.selector = selector;
        this.api = api;
        this.callback = callback;
        this.label = label;
    }
}
