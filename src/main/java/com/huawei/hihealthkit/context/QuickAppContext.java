/*
 * Holds an Android Context (passed to BaseAppContext) with the QuickAppInfo given at construction,
 * which getOutOfBandData returns as the out-of-band data.
 */
package com.huawei.hihealthkit.context;

import android.content.Context;

public class QuickAppContext extends BaseAppContext {
    private QuickAppInfo quickAppInfo;
    @Override
    public QuickAppInfo getOutOfBandData() {
        return quickAppInfo;
    }

    public QuickAppContext(Context context, QuickAppInfo quickAppInfo) {
        super(context);
        this.quickAppInfo = quickAppInfo;
    }
}
