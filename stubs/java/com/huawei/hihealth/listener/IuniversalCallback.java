// Stand-in for com.huawei.hihealth.listener.IuniversalCallback; not the real library.
package com.huawei.hihealth.listener;

import java.util.List;

public interface IuniversalCallback {
    void onResult(int resultCode, List data, String message);
}
