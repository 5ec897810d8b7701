// Stand-in for com.huawei.hihealth.model.Notification; not the real library.
package com.huawei.hihealth.model;

/** What a subscriber is notified of: a data type. */
public class Notification {
    public final int dataType;

    public Notification(int dataType) {
        this.dataType = dataType;
    }
}
