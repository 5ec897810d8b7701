// Stand-in for com.huawei.hihealthkit.data.store.HiSportDataCallback; not the real library.
package com.huawei.hihealthkit.data.store;

import android.os.Bundle;

/** a(code): the outcome of starting or stopping; a(state, data): sport data. */
public interface HiSportDataCallback {
    void a(int resultCode);

    void a(int sportState, Bundle data);
}
