/*
 * Holds an Android Context (passed to BaseAppContext) with the H5ProAppInfo given at construction,
 * which getOutOfBandData returns as the out-of-band data.
 */
package com.huawei.hihealthkit.context;

import android.content.Context;

public class H5AppContext extends BaseAppContext {
    private H5ProAppInfo h5AppInfo;

    @Override
    public H5ProAppInfo getOutOfBandData() {
        return h5AppInfo;
    }

    public H5AppContext(Context context, H5ProAppInfo h5AppInfo){
        super(context);
        this.h5AppInfo = h5AppInfo;
    }
}
