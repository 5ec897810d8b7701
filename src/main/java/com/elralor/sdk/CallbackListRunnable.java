/*
 * Fans one notification out over a ConsumerDispatchThread's consumer list as a task that can be
 * posted to any thread or executor. It shares that list and its lock with the registry. Each run
 * takes the lock, walks the list by index, and calls the callback that kind selects on each entry,
 * in list order.
 */
package com.elralor.sdk;

import java.util.ArrayList;

/**
 * Delivers one device event to every consumer in the registry. kind 0 (streaming) delivers
 * startFallDetection, 1 (disconnected) delivers onPpgDeviceError, and any other value (connection
 * timed out) delivers requestTerminate.
 */
public final class CallbackListRunnable implements Runnable {
    // Selects which listener callback run() delivers.
    public final int kind;
    /**
     * Owns both the consumers list and the lock object that guards it.
     */
    public final ConsumerDispatchThread registry;

    public CallbackListRunnable(ConsumerDispatchThread registry, int kind) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ConsumerDispatchThread registry = this.registry;
                // Holding registry.lock stops other threads that synchronize on the same lock from
                // changing consumers mid-loop. Each callback also runs while the lock is held, so
                // a slow callback delays those threads.
                synchronized (registry.lock) {
                    ArrayList listeners = registry.consumers;
                    // The size is read once before the loop, and an empty list fires no callback.
                    // Each entry is cast to ErrorListener, so an entry of another type throws
                    // ClassCastException and the entries after it get nothing.
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((ErrorListener) listeners.get(i)).startFallDetection();
                    }
                }
                // Leaving the synchronized block releases the lock before the return. The three
                // cases differ only in which callback they call.
                return;
            case 1:
                ConsumerDispatchThread registry2 = this.registry;
                synchronized (registry2.lock) {
                    ArrayList listeners2 = registry2.consumers;
                    int size2 = listeners2.size();
                    for (int i = 0; i < size2; i++) {
                        ((ErrorListener) listeners2.get(i)).onPpgDeviceError();
                    }
                }
                return;
            default:
                ConsumerDispatchThread registry3 = this.registry;
                synchronized (registry3.lock) {
                    ArrayList listeners3 = registry3.consumers;
                    int size3 = listeners3.size();
                    for (int i = 0; i < size3; i++) {
                        ((ErrorListener) listeners3.get(i)).requestTerminate();
                    }
                }
                return;
        }
    }
}
