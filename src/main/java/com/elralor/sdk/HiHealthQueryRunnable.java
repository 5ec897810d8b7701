/*
 * Binds a HiHealthKitApi, a ResultCallback, a HiHealthDataQuery and an int option so that one of
 * two static HiHealthKitApi calls can run later as a Runnable. The constructor only stores its
 * arguments, and nothing happens until run().
 */
package com.elralor.sdk;

import com.huawei.hihealth.HiHealthDataQuery;
import com.huawei.hihealth.HiHealthKitApi;
import com.huawei.hihealth.listener.ResultCallback;

public final class HiHealthQueryRunnable implements Runnable {
    // Selects which HiHealthKitApi call run() makes.
    public final int kind;
    public final HiHealthKitApi api;
    public final ResultCallback callback;
    public final HiHealthDataQuery query;
    /**
     * Always passed last, after the query, whichever call kind selects.
     */
    public final int queryOption;

    public HiHealthQueryRunnable(HiHealthKitApi api, ResultCallback callback, HiHealthDataQuery query, int queryOption, int kind) {
        this.kind = kind;
        this.api = api;
        this.callback = callback;
        this.query = query;
        this.queryOption = queryOption;
    }

    @Override
    public final void run() {
        // kind 0 selects HiHealthKitApi.q and any other value selects HiHealthKitApi.c. Both
        // receive api, callback, query and queryOption in that order.
        switch (this.kind) {
            case 0:
                HiHealthKitApi.q(this.api, this.callback, this.query, this.queryOption);
                return;
            default:
                HiHealthKitApi.c(this.api, this.callback, this.query, this.queryOption);
                return;
        }
    }
}
