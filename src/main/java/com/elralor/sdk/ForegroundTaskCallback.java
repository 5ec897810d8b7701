/*
 * Carries deferred steps of a ForegroundTask's life cycle, chosen by mode, and always returns
 * Unit. Mode 0 stops the repeating task. Mode 1 sends onStart over the task's channel, passing a
 * callback that wraps a mode 2 instance of this class, and then notifies the lifecycle listeners.
 * Mode 2 is therefore the follow-up that mode 1 builds and hands to the channel call.
 */
package com.elralor.sdk;

import com.prireren.flutter_foreground_task.FlutterForegroundTaskStarter;
import com.prireren.flutter_foreground_task.service.ForegroundTask;
import com.prireren.flutter_foreground_task.service.ForegroundTask$invokeMethod$callback$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForegroundTaskCallback implements Function0 {
    public final int mode;
    public final ForegroundTask task;

    public ForegroundTaskCallback(ForegroundTask task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        return switch (mode) {
            case 0 -> {
                // Mode 0 runs task.repeatTask.stop() and returns Unit.
                this.task.repeatTask.stop();
                yield Unit.INSTANCE;
            }
            case 1 -> {
                // Restart, update and start actions count as started by DEVELOPER, and any other
                // action maps to SYSTEM. Because equals is called on status.action itself, a null
                // action throws NullPointerException.
                FlutterForegroundTaskStarter starter =
                        (this.task.status.action)
                        .equals("com.prireren.flutter_foreground_task.action.api_restart")
                        || (this.task.status.action).equals("com.prireren.flutter_foreground_task.action.api_update")
                        || (this.task.status.action).equals("com.prireren.flutter_foreground_task.action.api_start")
                        ? FlutterForegroundTaskStarter.DEVELOPER
                        : FlutterForegroundTaskStarter.SYSTEM;

                // The starter travels as its ordinal, so reordering the
                // FlutterForegroundTaskStarter constants changes the integer the receiver gets.
                this.task.channel.invokeMethod("onStart", Integer.valueOf(starter.ordinal()),
                        new ForegroundTask$invokeMethod$callback$1(
                                new ForegroundTaskCallback(this.task, 2)));

                this.task.lifecycleListeners.onTaskStart(starter);
                yield Unit.INSTANCE;
            }
            default -> {
                ForegroundTask foregroundTask = this.task;
                // Mode 2, and any other value, calls task.startRepeatEvents() only while task.destroyed is false.
                if (!foregroundTask.destroyed) {
                    foregroundTask.startRepeatEvents();
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
