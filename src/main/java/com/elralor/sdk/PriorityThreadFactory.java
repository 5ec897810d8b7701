package com.elralor.sdk;

import androidx.camera.camera2.pipe.core.AndroidThreads;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;

    public final NamedThreadFactory delegate;

    public PriorityThreadFactory(int priority, NamedThreadFactory delegate) {
        this.priority = priority;
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int[] thresholds = AndroidThreads.b;
        int length = thresholds.length;
        // Thread priority is one past the index of the first threshold not above the requested value, else 10
        int threadPriority = 10;
        for (int index = 0; index < length; index++) {
            // Thresholds are checked in array order and the first match wins. For example, a first
            // match at index 2 gives priority 3.
            if (this.priority >= thresholds[index]) {
                threadPriority = index + 1;
                break;
            }
        }
        // The wrapped runnable gets the requested priority, while setPriority gets the derived
        // level from 1 to 10.
        Thread thread = this.delegate.newThread(new PriorityRunnable(runnable, this.priority));
        thread.setPriority(threadPriority);
        return thread;
    }
}
