/*
 * Wraps one HiHealthKitExtendApi query call as a Runnable, taking the api, callback, query and an
 * int limit. Kind 0 calls the static u and every other kind calls o, passing the four stored
 * values in the same order.
 */
package com.elralor.sdk;

import com.huawei.hihealth.HiHealthDataQuery;
import com.huawei.hihealth.HiHealthKitExtendApi;
import com.huawei.hihealth.listener.ResultCallback;

public final class HealthQueryRunnable implements Runnable
{
    public final int kind;
    public final HiHealthKitExtendApi api;
    public final ResultCallback callback;
    public final HiHealthDataQuery query;
    /**
     * Passed through unchanged as the last argument; this class neither checks nor clamps it.
     */
    public final int limit;

    public HealthQueryRunnable(final HiHealthKitExtendApi api, final ResultCallback callback, final HiHealthDataQuery query, final int limit, final int kind) {
        this.kind = kind;
        this.api = api;
        this.callback = callback;
        this.query = query;
        this.limit = limit;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                HiHealthKitExtendApi.u(this.api, this.callback, this.query, this.limit);
                return;
            }
            default: {
                HiHealthKitExtendApi.o(this.api, this.callback, this.query, this.limit);
            }
        }
    }
}
