/*
 * Holds the arguments for one of two Health Kit query calls until call runs. Each constructor sets
 * the mode itself, so the mode always matches the argument types and the casts in call succeed.
 * This differs from the classes that take a mode argument.
 */
package com.elralor.sdk;

import com.huawei.hms.health.aacg;
import com.huawei.hms.health.aacl;
import com.huawei.hms.hihealth.data.HealthKitApiInvoker;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that holds the arguments for one of two Health Kit calls; the constructor used selects
 * which call runs.
 */
public final class HealthKitQueryCall implements Callable {

    public final Object first;

    public final Object second;

    public final HealthKitApiInvoker invoker;

    public final int mode;

    /**
     * Sets mode 1, which passes the aacl instance and the list together with the invoker.
     */
    public HealthKitQueryCall(aacl first, List second, HealthKitApiInvoker invoker) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.invoker = invoker;
    }

    /**
     * Sets mode 0, which passes the invoker and both strings in that order. The parameter order
     * differs from the other constructor.
     */
    public HealthKitQueryCall(HealthKitApiInvoker invoker, String first, String second) {
        this.mode = 0;
        this.invoker = invoker;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        // Mode 0 comes only from the string constructor, and every other mode from the list
        // constructor.
        switch (mode) {
            case 0:
                return aacg.c(invoker, (String) first, (String) second);
            default:
                return aacl.a((aacl) first, (List) second, invoker);
        }
    }
}
