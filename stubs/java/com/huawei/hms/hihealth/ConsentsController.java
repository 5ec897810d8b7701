// Stand-in for com.huawei.hms.hihealth.ConsentsController; not the real library.
package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

public class ConsentsController {
    /** Withdraws every scope granted to the app. */
    public Task<Void> cancelAuthorization(boolean deleteData) {
        // Ignores deleteData; the real call deletes user data if true.
        synchronized (HuaweiHiHealth.grantedScopes) {
            HuaweiHiHealth.grantedScopes.clear();
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
