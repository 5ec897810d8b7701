/*
 * A Runnable that, when run, passes messaging and source to one static FirebaseMessaging method
 * chosen by operation: 0 calls i, 1 calls h, 2 calls e, and any other value calls d.
 */
package com.elralor.sdk;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseTaskRunner implements Runnable {
    /**
     * Fixed at construction; every value outside 0 to 2 reaches d.
     */
    public final int operation;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource source;
    public FirebaseTaskRunner(FirebaseMessaging messaging,
                              TaskCompletionSource source, int operation) {
        this.operation = operation; this.messaging = messaging; this.source = source;
    }
    @Override
    public final void run() {
        switch (operation) {
            case 0:
                FirebaseMessaging.i(messaging, source); return;
            case 1:
                FirebaseMessaging.h(messaging, source); return;
            case 2:
                FirebaseMessaging.e(messaging, source); return;
            default:
                FirebaseMessaging.d(messaging, source); return;
        }
    }
}
