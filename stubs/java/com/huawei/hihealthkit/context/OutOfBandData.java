// Stand-in for com.huawei.hihealthkit.context.OutOfBandData; not the real library.
package com.huawei.hihealthkit.context;

/** What identifies an app that is not an Android app. */
public class OutOfBandData {
    public final String appId;

    public OutOfBandData(String appId) {
        this.appId = appId;
    }
}
