/*
 * Runs when a Polar connection times out. It posts a connection timeout error through a
 * DispatchRunnable to the owner's consumer thread, then posts a CallbackListRunnable with code 2.
 */
package com.elralor.sdk.ppg_data.ppg_device;

import com.elralor.sdk.ConsumerDispatchThread;
import com.elralor.sdk.api.alerts.AlertCodes;
import com.elralor.sdk.api.alerts.ErrorData;
import com.elralor.sdk.DispatchRunnable;
import com.elralor.sdk.CallbackListRunnable;

public final class ConnectionTimeoutTask implements Runnable {

    public ConnectionTimeoutTask(final PolarPpgDevice owner) {
        this.owner = owner;
    }

    public final PolarPpgDevice owner;

    @Override
    public final void run() {
        DeviceSessionBase base = owner;
        ConsumerDispatchThread listener = base.listener;
        if (listener != null) {
            ErrorData data = new ErrorData("PPG_DEVICE", AlertCodes.PPG_DEVICE_CONNECTION_TIMEOUT_ERROR);
            listener.handler.post(new DispatchRunnable(1, listener, data));
        }
        // The listener field is read again here, so the second post happens only if a listener is
        // set at that moment.
        ConsumerDispatchThread detachListener = base.listener;
        if (detachListener != null) {
            detachListener.handler.post(new CallbackListRunnable(detachListener, 2));
        }
    }
}
