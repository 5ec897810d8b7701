// Stand-in for com.huawei.hihealth.listener.ResultCallback; not the real library.
package com.huawei.hihealth.listener;

public interface ResultCallback {
    void a(int resultCode, Object data);
}
