/*
 * Handed to every lifecycle listener's accept by ForegroundTaskLifecycleListeners.onTaskStart.
 */
package com.prireren.flutter_foreground_task;

/** Who started the foreground task: the app through the plugin's API, or the system. */
public enum FlutterForegroundTaskStarter {
    DEVELOPER,
    SYSTEM
}
