/* Stand-in for Firebase Crashlytics; not the real library. Holds only what this project calls. */
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public class Utils {
    /** A task's completion releases the latch that waits for it. */
    public static Object a(CountDownLatch p0, Task p1) {
        p0.countDown();
        return null;
    }
}
