// Stand-in for an HMS Health Kit helper (com.huawei.hms.health.aacg); not the real library.
package com.huawei.hms.health;

import com.huawei.hms.hihealth.data.HealthKitApiInvoker;

public final class aacg {
    private aacg() {}

    /** Whether a value is kept under key. */
    public static Boolean a(HealthKitApiInvoker invoker, String key) {
        synchronized (invoker) {
            return invoker.values.containsKey(key);
        }
    }

    /** Removes the value under key and returns it. */
    public static String b(HealthKitApiInvoker invoker, String key) {
        synchronized (invoker) {
            return invoker.values.remove(key);
        }
    }

    /** Keeps value under key and returns the value it replaces. */
    public static String c(HealthKitApiInvoker invoker, String key, String value) {
        synchronized (invoker) {
            return invoker.values.put(key, value);
        }
    }
}
