// Stand-in for com.huawei.hihealthkit.data.store.HiRealTimeListener; not the real library.
package com.huawei.hihealthkit.data.store;

/** a(code): the outcome of starting or stopping a reading; a(code, value): a value read. */
public interface HiRealTimeListener {
    void a(int resultCode);

    void a(int resultCode, String value);
}
