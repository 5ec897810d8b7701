/*
 * Wraps a task so that it runs at a given Android thread priority.
 */
package com.elralor.sdk;

import android.os.Process;

/**
 * Runs the task with the thread's Android priority set to the requested one.
 */
public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;
    public final int priority;

    public PriorityRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public void run() {
        // The priority is set on whichever thread runs this and is not restored afterwards, so
        // that thread keeps it for its later work.
        Process.setThreadPriority(priority);
        runnable.run();
    }
}
