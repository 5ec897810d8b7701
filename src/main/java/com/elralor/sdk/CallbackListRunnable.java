package com.elralor.sdk;

import java.util.ArrayList;

/**
 * Delivers one event to every listener in the registry. kind 0 delivers onError, 1 delivers
 * onWarning, and any other value delivers onRecovered.
 */
public final class CallbackListRunnable implements Runnable {
    // Selects which listener callback run() delivers.
    public final int kind;
    public final ErrorListenerRegistry registry;

    public CallbackListRunnable(ErrorListenerRegistry registry, int kind) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ErrorListenerRegistry registry = this.registry;
                // The listeners are called while registry.lock is held. A listener that waits on
                // another thread holding the same lock stalls delivery.
                synchronized (registry.lock) {
                    ArrayList listeners = registry.listeners;
                    // size is read once before the loop, so a listener appended during delivery is
                    // not called this round. An empty list calls nothing.
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((ErrorListener) listeners.get(i)).onError();
                    }
                }
                return;
            case 1:
                ErrorListenerRegistry registry2 = this.registry;
                synchronized (registry2.lock) {
                    ArrayList listeners2 = registry2.listeners;
                    int size2 = listeners2.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        ((ErrorListener) listeners2.get(i2)).onWarning();
                    }
                }
                return;
            default:
                ErrorListenerRegistry registry3 = this.registry;
                synchronized (registry3.lock) {
                    ArrayList listeners3 = registry3.listeners;
                    int size3 = listeners3.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        ((ErrorListener) listeners3.get(i3)).onRecovered();
                    }
                }
                return;
        }
    }
}
