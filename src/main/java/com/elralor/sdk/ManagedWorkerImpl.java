/*
 * Polls a licence manager on a thread named license_monitor and forwards what it reads to the
 * current listener. start creates the thread, run loops until a message ends it, and terminate
 * clears the listener and ends the manager. The listener is volatile because setListener and
 * terminate run on threads other than the loop's.
 */
package com.elralor.sdk;

import com.elralor.sdk.api.alerts.ErrorData;
import com.elralor.sdk.license.LicenseMessage;

/**
 * Watches the licence on its own thread: it reads the licence manager's messages until the
 * manager refuses or is gone, waiting a little while none is pending. The licence's details reach
 * the listener as licence info, a refusal as a fatal error with the manager's code.
 */
final class ManagedWorkerImpl implements ManagedWorker, Runnable {
    public final LicenseInfo2 license;
    public volatile VitalsListener listener;
    public Thread thread;

    ManagedWorkerImpl(LicenseInfo2 license) {
        this.license = license;
    }

    @Override
    public void start() {
        thread = new Thread(this, "license_monitor");
        thread.start();
    }

    @Override
    public void run() {
        // Types 5 and 0 end the loop and type 1 continues it. A null message causes a 100 ms pause
        // first, and any other type is skipped, with the next poll made at once.
        while (true) {
            LicenseMessage message = license.getLicenseMessage();
            if (message == null) {
                try {
                    // An interrupt during this pause ends the thread.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
                continue;
            }
            if (message.type == 5) {
                return;
            }
            if (message.type == 1) {
                // The listener is read once into a local, so a concurrent terminate that nulls the
                // field cannot fall between the check and the call.
                VitalsListener l = listener;
                if (l != null) {
                    l.onLicenseInfo((SessionConfig3) message.value);
                }
                continue;
            }
            if (message.type == 0) {
                // A type 0 message must carry an Integer code, and SdkUtils.categoryName turns
                // that code into the error's category.
                int code = (Integer) message.value;
                VitalsListener l = listener;
                if (l != null) {
                    l.onFatalError(new ErrorData(SdkUtils.categoryName(code), code));
                }
                return;
            }
        }
    }

    @Override
    public void terminate() {
        // Ends the manager, so the thread's next read gets type 5 and returns. Not joined: the
        // sessions terminate it under the lock that a refusal being delivered waits for.
        listener = null;
        license.terminate();
    }

    @Override
    public void setListener(VitalsListener handler) {
        this.listener = handler;
    }
}
