// Stand-in for com.huawei.hihealthkit.context.QuickAppInfo; not the real library.
package com.huawei.hihealthkit.context;

public class QuickAppInfo extends OutOfBandData {
    public QuickAppInfo(String appId) {
        super(appId);
    }
}
