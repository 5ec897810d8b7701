/*
 * Runs one ready notification over the consumers of a CameraConsumers owner, under that owner's
 * lock.
 */
package com.elralor.sdk;

/**
 * Posted on the consumers' thread when the frame source has opened (kind 11, the only kind posted):
 * tells each consumer of the CameraConsumers in target that it is ready.
 */
public final class DelayedTick implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTick(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // target must be a CameraConsumers and each consumer an AlertCallback, or the casts throw
        // ClassCastException.
        CameraConsumers owner = (CameraConsumers) target;
        // The lock is held for the whole pass, so code that adds or removes consumers under the
        // same lock waits until every onReady has returned.
        synchronized (owner.lock) {
            for (Object consumer : owner.consumers) {
                ((AlertCallback) consumer).onReady();
            }
        }
    }
}
