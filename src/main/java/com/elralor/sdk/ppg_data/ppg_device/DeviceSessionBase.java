/*
 * Gives device sessions one shared listener slot: attach sets it, release clears it, and
 * subclasses read the public field before dispatching.
 */
package com.elralor.sdk.ppg_data.ppg_device;

import com.elralor.sdk.ConsumerDispatchThread;
import com.elralor.sdk.DeviceSession;

abstract class DeviceSessionBase implements DeviceSession {


    public DeviceSessionBase() {}

    @Override
    public final void attach(final ConsumerDispatchThread listener) {
        // A later attach replaces the earlier listener; only the last one receives dispatches.
        this.listener = listener;
    }

    @Override
    public final void release() {
        // After release the listener is null. ConnectionTimeoutTask checks for null before
        // dispatching.
        listener = null;
    }

    public ConsumerDispatchThread listener;
}
