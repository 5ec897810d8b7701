// Stand-in for com.huawei.hihealthkit.context.H5ProAppInfo; not the real library.
package com.huawei.hihealthkit.context;

public class H5ProAppInfo extends OutOfBandData {
    public H5ProAppInfo(String appId) {
        super(appId);
    }
}
