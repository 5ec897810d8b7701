/*
 * Packages one HiHealthKitExtendApi call, with its callback and data, into a Runnable so it can
 * run later. Kind 0 invokes the static k and any other kind the static j, each with the api,
 * callback and data fields.
 */
package com.elralor.sdk;

import com.huawei.hihealth.HiHealthKitExtendApi;
import com.huawei.hihealth.listener.ResultCallback;
import com.huawei.hihealthkit.data.HiHealthData;

public final class HealthDataRunnable implements Runnable
{
    /**
     * All four fields are final, so running the task again repeats exactly the same call.
     */
    public final int kind;
    public final HiHealthKitExtendApi api;
    public final ResultCallback callback;
    public final HiHealthData data;

    public HealthDataRunnable(final HiHealthKitExtendApi api, final ResultCallback callback, final HiHealthData data, final int kind) {
        this.kind = kind;
        this.api = api;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                HiHealthKitExtendApi.k(this.api, this.callback, this.data);
                return;
            }
            default: {
                HiHealthKitExtendApi.j(this.api, this.callback, this.data);
            }
        }
    }
}
