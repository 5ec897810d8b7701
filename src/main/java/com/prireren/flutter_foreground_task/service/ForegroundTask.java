package com.prireren.flutter_foreground_task.service;

import com.elralor.sdk.ForegroundTaskCallback;
import com.prireren.flutter_foreground_task.models.ForegroundServiceStatus;
import io.flutter.plugin.common.MethodChannel;

/**
 * The task of the foreground service: it tells the Dart side and the listeners that it started,
 * then, once the Dart side has handled that, sends it repeat events until it is destroyed.
 */
public final class ForegroundTask {
    /** How the service was started. */
    public final ForegroundServiceStatus a;
    public final ForegroundTaskLifecycleListeners o;
    public final RepeatTask p;
    /** The channel to the Dart side. */
    public final MethodChannel q;
    /** Whether the task is destroyed. */
    public boolean s;

    public ForegroundTask(ForegroundServiceStatus status, MethodChannel channel,
            ForegroundTaskLifecycleListeners listeners, long interval) {
        this.a = status;
        this.o = listeners;
        this.p = new RepeatTask(channel, interval);
        this.q = channel;
        new ForegroundTaskCallback(this, 1).invoke();
    }

    /** Starts the repeat events. */
    public void b() {
        p.start();
    }

    /** Stops the repeat events and tells the Dart side. */
    public void destroy() {
        s = true;
        new ForegroundTaskCallback(this, 0).invoke();
        q.invokeMethod("onDestroy", null);
    }
}
