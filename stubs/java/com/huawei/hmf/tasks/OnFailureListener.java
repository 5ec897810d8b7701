// Stand-in for com.huawei.hmf.tasks.OnFailureListener; not the real library.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
