// Stand-in for com.huawei.hihealth.listener.HiSubscribeCallback; not the real library.
package com.huawei.hihealth.listener;

import java.util.List;

public interface HiSubscribeCallback {
    void onResult(List<Integer> successTypes, List<Integer> failedTypes);
}
