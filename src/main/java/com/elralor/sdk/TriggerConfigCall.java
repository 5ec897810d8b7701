/*
 * Deferred call that passes a long value and a trigger config to one of two overloads in
 * com.braze.triggers.managers.h. Kind 0 calls b, and every other kind calls a.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

public final class TriggerConfigCall implements Function0 {
    public final com.braze.triggers.config.a config;
    public final long durationMillis;
    public final int kind;

    /**
     * All three values are fixed here, so repeated invoke() calls always pass the same long and
     * config.
     */
    public TriggerConfigCall(long durationMillis, com.braze.triggers.config.a config, int kind) {
        this.kind = kind;
        this.durationMillis = durationMillis;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.triggers.managers.h.b(this.durationMillis, this.config);
            default:
                return com.braze.triggers.managers.h.a(this.durationMillis, this.config);
        }
    }
}
