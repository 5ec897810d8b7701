// Stand-in for com.huawei.hihealth.model.SubscribeModel; not the real library.
package com.huawei.hihealth.model;

import java.util.List;

/** The data types a subscription covers. */
public class SubscribeModel {
    public final List<Integer> dataTypes;

    public SubscribeModel(List<Integer> dataTypes) {
        this.dataTypes = dataTypes;
    }
}
