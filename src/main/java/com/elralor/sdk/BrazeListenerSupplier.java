/*
 * Defers a call into BrazeActivityLifecycleCallbackListener until invoke runs: kind 0 passes the
 * stored listener to the static j, and every other kind passes it to h, returning that call's
 * result.
 */
package com.elralor.sdk;

import com.braze.BrazeActivityLifecycleCallbackListener;

import kotlin.jvm.functions.Function0;

public final class BrazeListenerSupplier implements Function0 {
    public final int kind;
    public final BrazeActivityLifecycleCallbackListener listener;

    public BrazeListenerSupplier(BrazeActivityLifecycleCallbackListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeActivityLifecycleCallbackListener.j(listener);
            default:
                return BrazeActivityLifecycleCallbackListener.h(listener);
        }
    }
}
