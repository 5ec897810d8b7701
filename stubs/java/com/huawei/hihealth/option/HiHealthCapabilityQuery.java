// Stand-in for com.huawei.hihealth.option.HiHealthCapabilityQuery; not the real library.
package com.huawei.hihealth.option;

import java.util.List;

/** The data types whose support is asked for. */
public class HiHealthCapabilityQuery {
    public final List<Integer> dataTypes;

    public HiHealthCapabilityQuery(List<Integer> dataTypes) {
        this.dataTypes = dataTypes;
    }
}
