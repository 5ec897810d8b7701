/*
 * Holds a request object and a long time value, so one of six static request-framework calls can
 * run through Kotlin's Function0 and return its result.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

public final class RequestFunction implements Function0 {
    // Selects which request framework call invoke() makes.
    public final int kind;
    public final long time;
    public final com.braze.requests.framework.h request;

    /**
     * The two-argument form takes time first and fixes kind at 2. That selects g.b, the only call
     * that receives the time before the request.
     */
    public RequestFunction(long time, com.braze.requests.framework.h request) {
        this.kind = 2;
        this.time = time;
        this.request = request;
    }

    public RequestFunction(com.braze.requests.framework.h request, long time, int kind) {
        this.kind = kind;
        this.request = request;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        // Every call except kind 2 receives the request first. Kind 5 and any value outside 0 to 4
        // use the default.
        switch (this.kind) {
            case 0:
                return com.braze.requests.framework.b.a(this.request, this.time);
            case 1:
                return com.braze.requests.framework.e.a(this.request, this.time);
            case 2:
                return com.braze.requests.framework.g.b(this.time, this.request);
            case 3:
                return com.braze.requests.framework.h.a(this.request, this.time);
            case 4:
                return com.braze.requests.framework.queue.i.b(this.request, this.time);
            default:
                return com.braze.requests.framework.queue.i.c(this.request, this.time);
        }
    }
}
