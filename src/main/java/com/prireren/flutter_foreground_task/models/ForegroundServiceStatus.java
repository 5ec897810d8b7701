/*
 * An immutable holder of one string. The plugin builds it with a fixed action for an API start.
 */
package com.prireren.flutter_foreground_task.models;

/** How the foreground service was started. */
public final class ForegroundServiceStatus {
    /** The action of the intent that started it. */
    public final String action;

    public ForegroundServiceStatus(String action) {
        this.action = action;
    }
}
