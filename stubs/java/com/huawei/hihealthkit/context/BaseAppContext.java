// Stand-in for com.huawei.hihealthkit.context.BaseAppContext; not the real library.
package com.huawei.hihealthkit.context;

import android.content.Context;
import android.content.ContextWrapper;

/** The context of an app that is not an Android app (an H5 or quick app), with its own data. */
public abstract class BaseAppContext extends ContextWrapper {
    public BaseAppContext(Context context) {
        super(context);
    }

    public abstract OutOfBandData getOutOfBandData();
}
