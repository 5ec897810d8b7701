/*
 * Fans a start notice out to registered listeners. The list is copy-on-write, so the loop walks a
 * snapshot: a listener added during onTaskStart is not called in that round. Adding the same
 * listener twice calls it twice.
 */
package com.prireren.flutter_foreground_task.service;

import com.prireren.flutter_foreground_task.FlutterForegroundTaskStarter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** The listeners told when the foreground task starts, and by whom. */
public final class ForegroundTaskLifecycleListeners {
    private final List<Consumer<FlutterForegroundTaskStarter>> listeners = new CopyOnWriteArrayList<>();

    public void add(Consumer<FlutterForegroundTaskStarter> listener) {
        listeners.add(listener);
    }

    /** The task has started. */
    public void onTaskStart(FlutterForegroundTaskStarter starter) {
        for (Consumer<FlutterForegroundTaskStarter> listener : listeners) {
            // A listener that throws ends the loop, and the listeners after it are not called.
            listener.accept(starter);
        }
    }
}
