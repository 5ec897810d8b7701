// Stand-in for com.huawei.hihealthkit.data.store.HiRealTimeCallback; not the real library.
package com.huawei.hihealthkit.data.store;

public interface HiRealTimeCallback {
    void onResult(int resultCode);

    void onChange(int resultCode, String value);
}
