/*
 * Defers a CrashlyticsCore call that takes a key and a value, so it can be handed to an executor
 * as a Runnable. run() passes the core, key and value, in that order, to CrashlyticsCore.g when
 * kind is 0 and to CrashlyticsCore.k for any other kind.
 */
package com.elralor.sdk;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsStringRunnable implements Runnable {
    // Selects which CrashlyticsCore call run() makes.
    public final int kind;
    public final CrashlyticsCore core;
    public final String key;
    public final String value;

    public CrashlyticsStringRunnable(CrashlyticsCore core, String key, String value, int kind) {
        this.kind = kind;
        this.core = core;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CrashlyticsCore.g(this.core, this.key, this.value);
                return;
            default:
                CrashlyticsCore.k(this.core, this.key, this.value);
                return;
        }
    }
}
