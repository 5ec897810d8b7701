/*
 * Repeats itself on the main looper. start posts the first run one interval later. Each run sends
 * an event and posts the next one, and stop removes whatever post is pending.
 */
package com.prireren.flutter_foreground_task.service;

import android.os.Handler;
import android.os.Looper;
import io.flutter.plugin.common.MethodChannel;

/** Sends "onRepeatEvent" with the time to the Dart side once per interval, from the main thread. */
public final class RepeatTask implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MethodChannel channel;
    private final long interval;

    public RepeatTask(MethodChannel channel, long interval) {
        this.channel = channel;
        this.interval = interval;
    }

    void start() {
        // The first event comes one interval after start, not at once. Calling start twice leaves
        // two self-reposting chains and doubles the rate.
        handler.postDelayed(this, interval);
    }

    @Override
    public void run() {
        // The argument is the wall-clock time in milliseconds at the moment of sending.
        channel.invokeMethod("onRepeatEvent", System.currentTimeMillis());
        handler.postDelayed(this, interval);
    }

    /** Stops the events. */
    public void stop() {
        // Removes every pending post of this runnable, including extra chains left by repeated
        // start calls.
        handler.removeCallbacks(this);
    }
}
