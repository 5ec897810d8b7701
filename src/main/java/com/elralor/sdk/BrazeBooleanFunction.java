/*
 * Wraps one of two static Braze calls as a Kotlin no-argument function, passing the stored Braze
 * instance and flag in that order and returning the call's result.
 */
package com.elralor.sdk;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeBooleanFunction implements Function0 {
    // Selects which Braze call invoke() makes.
    public final int kind;
    public final Braze braze;
    public final boolean flag;

    public BrazeBooleanFunction(Braze braze, boolean flag, int kind) {
        this.kind = kind;
        this.braze = braze;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.q1(this.braze, this.flag);
            // Every kind other than 0 selects this call.
            default:
                return Braze.a1(this.braze, this.flag);
        }
    }
}
