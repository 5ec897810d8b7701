package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

/**
 * Binds one model to a deferred call; indices 0 to 7 each pick one function.
 */
public final class BrazeModelCall implements Function0 {
    public final int index;
    public final com.braze.models.k model;
    public BrazeModelCall(com.braze.models.k model, int index){
        this.index = index;
        this.model = model;
    }
    @Override
    public final Object invoke() {
        // Any index above 7, or a negative index, uses the last branch.
        switch(index) {
            case 0:
                return com.braze.managers.c0.b(model);
            case 1:
                return com.braze.dispatch.h.a(model);
            case 2:
                return com.braze.storage.k1.c(model);
            case 3:
                return com.braze.managers.q.b(model);
            case 4:
                return com.braze.managers.q.c(model);
            case 5:
                return com.braze.managers.q.d(model);
            case 6:
                return com.braze.managers.q.e(model);
            case 7:
                return com.braze.managers.q.f(model);

            default:
                return com.braze.storage.q0.b(model);

        }
    }
}
