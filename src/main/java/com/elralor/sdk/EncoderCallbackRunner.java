/*
 * Runs on an EncoderCallback as a Runnable. Every selector other than 0 calls b, while selector 0
 * only dereferences the callback.
 */
package com.elralor.sdk;

import androidx.camera.video.internal.encoder.EncoderCallback;

public final class EncoderCallbackRunner implements Runnable {
    public final EncoderCallback callback;
    public final int selector;

    @Override
    public final void run() {
        switch (selector) {
            default:
                callback.b();
                break;
            case 0:
                // getClass has no effect beyond throwing NullPointerException when callback is
                // null, so this branch makes no callback call.
                callback.getClass();
        }
    }

    public EncoderCallbackRunner(EncoderCallback callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }
}
