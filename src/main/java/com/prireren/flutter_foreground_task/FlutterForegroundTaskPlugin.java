/*
 * Exposes start and stop of a single ForegroundTask over one method channel. The plugin holds at
 * most one task at a time: every start and the engine detach destroy the current one first. Every
 * task it creates shares this channel and the one lifecycleListeners object.
 */
package com.prireren.flutter_foreground_task;

import com.prireren.flutter_foreground_task.models.ForegroundServiceStatus;
import com.prireren.flutter_foreground_task.service.ForegroundTask;
import com.prireren.flutter_foreground_task.service.ForegroundTaskLifecycleListeners;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Channel "flutter_foreground_task": starts and stops the task, which talks to the Dart side on it. */
public final class FlutterForegroundTaskPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    /**
     * Owned by the plugin rather than by a task, so listeners added once stay registered across
     * every task restart.
     */
    public final ForegroundTaskLifecycleListeners lifecycleListeners = new ForegroundTaskLifecycleListeners();
    private MethodChannel channel;
    private ForegroundTask task;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), "flutter_foreground_task");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // The task is destroyed while the handler is still set. Its destroy sends "onDestroy" on
        // this same channel.
        stopTask();
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "startService":
                // Destroys any running task first, so a second start replaces the task instead of
                // adding one.
                stopTask();
                task = new ForegroundTask(
                        new ForegroundServiceStatus("com.prireren.flutter_foreground_task.action.api_start"),
                        channel, lifecycleListeners, call.<Number>argument("interval").longValue());
                result.success(true);
                return;
            case "stopService":
                stopTask();
                result.success(true);
                return;
            default:
                result.notImplemented();
        }
    }

    private void stopTask() {
        if (task != null) {
            task.destroy();
            task = null;
        }
    }
}
