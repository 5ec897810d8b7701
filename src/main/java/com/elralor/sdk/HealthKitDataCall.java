/*
 * Holds the arguments for one of two Health Kit data calls until call runs, with the objects, a
 * start, a count and the invoker captured at construction. Because first and second are untyped,
 * mode 0 needs two DataType values and any other mode needs an aacl instance and a List. Passing
 * the wrong objects throws ClassCastException when call runs, not at construction.
 */
package com.elralor.sdk;

import com.huawei.hms.health.aacl;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.HealthKitApiInvoker;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that holds the arguments for one of two Health Kit calls, selected by {@link #mode}.
 */
public final class HealthKitDataCall implements Callable {

    /**
     * Both branches receive start and count unchanged, in the same position in the argument list.
     */
    public final int start;

    public final int count;

    public final Object first;

    public final Object second;

    public final HealthKitApiInvoker invoker;

    public final int mode;

    public HealthKitDataCall(Object first, Object second, int start, int count, HealthKitApiInvoker invoker, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.start = start;
        this.count = count;
        this.invoker = invoker;
    }

    @Override
    public Object call() {
        switch (mode) {
            case 0:
                return aacl.f((DataType) first, (DataType) second, start, count, invoker);
            default:
                // Every mode other than 0 takes this branch, so an unexpected mode is treated as
                // mode 1 instead of being rejected.
                return aacl.j((aacl) first, (List) second, start, count, invoker);
        }
    }
}
