// Stand-in for com.huawei.hihealth.listener.CapabilityResultCallback; not the real library.
package com.huawei.hihealth.listener;

import java.util.List;

public interface CapabilityResultCallback {
    void onResult(int resultCode, List<Integer> supportedTypes);
}
