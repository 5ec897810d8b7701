/*
 * Binds a Braze instance and a string so that one of five static Braze calls can run later through
 * Kotlin's Function0. invoke() picks the call by kind, always passing the instance first and the
 * string second, and returns its result.
 */
package com.elralor.sdk;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeInvoker implements Function0 {
    // Selects which Braze call invoke() makes.
    public final int kind;
    public final String value;
    public final Braze braze;

    /**
     * The two-argument form fixes kind at 3, so invoke() calls Braze.d.
     */
    public BrazeInvoker(Braze braze, String value) {
        this.kind = 3;
        this.value = value;
        this.braze = braze;
    }

    public BrazeInvoker(Braze braze, String value, int kind) {
        this.kind = kind;
        this.braze = braze;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.e(this.braze, this.value);
            case 1:
                return Braze.E1(this.braze, this.value);
            case 2:
                return Braze.u(this.braze, this.value);
            case 3:
                return Braze.d(this.braze, this.value);
            // Reached for kind 4 and for any value outside 0 to 3.
            default:
                return Braze.N1(this.braze, this.value);
        }
    }
}
