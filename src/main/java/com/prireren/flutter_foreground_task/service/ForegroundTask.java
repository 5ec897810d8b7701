/*
 * Holds one running foreground task: how it was started, the shared listeners, the channel to
 * Dart, and the RepeatTask that posts events on that channel. Construction ends by invoking a
 * ForegroundTaskCallback with this task. Destroy marks the task destroyed before its own
 * ForegroundTaskCallback and only then sends "onDestroy".
 */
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
    public final ForegroundServiceStatus status;
    public final ForegroundTaskLifecycleListeners lifecycleListeners;
    public final RepeatTask repeatTask;
    /** The channel to the Dart side. */
    public final MethodChannel channel;
    /** Whether the task is destroyed. */
    public boolean destroyed;

    public ForegroundTask(ForegroundServiceStatus status, MethodChannel channel,
            ForegroundTaskLifecycleListeners listeners, long interval) {
        this.status = status;
        this.lifecycleListeners = listeners;
        this.repeatTask = new RepeatTask(channel, interval);
        this.channel = channel;
        // Runs last because the callback is handed this, so every field it might read is already
        // assigned.
        new ForegroundTaskCallback(this, 1).invoke();
    }

    /** Starts the repeat events. */
    public void startRepeatEvents() {
        // Each call posts the repeat runnable once more.
        repeatTask.start();
    }

    /** Stops the repeat events and tells the Dart side. */
    public void destroy() {
        // Set before the callback below is built, so anything it reads from this task finds
        // destroyed true.
        destroyed = true;
        new ForegroundTaskCallback(this, 0).invoke();
        channel.invokeMethod("onDestroy", null);
    }
}
