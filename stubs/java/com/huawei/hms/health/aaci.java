// Stand-in for an HMS Health Kit read listener (com.huawei.hms.health.aaci); not the real library.
package com.huawei.hms.health;

import com.huawei.hms.hihealth.data.aabc;

/** Keeps the result of the read it listens to. */
public class aaci {
    public aabc result;

    public static void a(aaci listener, aabc result) {
        listener.result = result;
    }
}
