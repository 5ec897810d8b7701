package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

/**
 * kind is the branch selector. 0 selects one framework call and every other value selects the
 * other.
 */
public final class RequestTaskFunction implements Function0 {
    // Selects which request framework call invoke() makes.
    public final int kind;
    public final com.braze.requests.framework.h requestHandler;
    public final long time;
    public final long interval;
    public final Object payload;

    public RequestTaskFunction(com.braze.requests.framework.h requestHandler, long time, long interval, Object payload, int kind) {
        this.kind = kind;
        this.requestHandler = requestHandler;
        this.time = time;
        this.interval = interval;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // payload must be a com.braze.requests.util.d here and a
                // com.braze.requests.framework.g in the other branch, or the cast throws
                // ClassCastException.
                return com.braze.requests.framework.b.a(this.requestHandler, this.time, this.interval, (com.braze.requests.util.d) this.payload);
            default:
                return com.braze.requests.framework.g.a(this.requestHandler, this.time, this.interval, (com.braze.requests.framework.g) this.payload);
        }
    }
}
