/* Stand-in for Firebase Crashlytics; not the real library. The worker's continuations: each runs the
 * work it was handed once the task before it has completed. Only what this project calls. */
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public class CrashlyticsWorker {
    /** Runs the runnable, whatever the task before it gave. */
    public static Task d(Runnable p0, Task p1) {
        p0.run();
        return Tasks.forResult(null);
    }

    /** Hands the task's result to the continuation; a failed task's failure passes on. */
    public static Task e(SuccessContinuation p0, Task p1) {
        if (!p1.isSuccessful()) {
            return p1;
        }
        try {
            return p0.then(p1.getResult());
        } catch (Exception e) {
            TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
            failed.setException(e);
            return failed.getTask();
        }
    }
}
