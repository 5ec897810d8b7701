package com.elralor.sdk;

import com.huawei.hms.health.aace;
import com.huawei.hms.health.aacg;
import com.huawei.hms.hihealth.data.HealthKitApiInvoker;

import java.util.concurrent.Callable;

/**
 * Callable that runs one of three Health Kit invoker calls with a string argument, selected by
 * {@link #operation}.
 */
public final class ApiInvokerCall implements Callable {

    public final int operation;

    public final HealthKitApiInvoker invoker;

    public final String key;

    public ApiInvokerCall(HealthKitApiInvoker invoker, String key, int operation) {
        this.operation = operation;
        this.invoker = invoker;
        this.key = key;
    }

    @Override
    public Object call() {
        // Operation 0 calls aace.a and 1 calls aacg.b. Every other value, including negatives,
        // falls through to aacg.a, so an out-of-range operation never throws here.
        switch (operation) {
            case 0:
                return aace.a(invoker, key);
            case 1:
                return aacg.b(invoker, key);
            default:
                return aacg.a(invoker, key);
        }
    }
}
