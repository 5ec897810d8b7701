// Stand-in for an HMS Health Kit helper (com.huawei.hms.health.aace); not the real library.
package com.huawei.hms.health;

import com.huawei.hms.hihealth.data.HealthKitApiInvoker;

public final class aace {
    private aace() {}

    /** The value kept under key, or null. */
    public static String a(HealthKitApiInvoker invoker, String key) {
        synchronized (invoker) {
            return invoker.values.get(key);
        }
    }
}
