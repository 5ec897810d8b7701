/*
 * Binds a model object to a Kotlin no-argument function. On invoke() it passes the model to one of
 * five static calls in the same managers class and returns the result.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

public final class ManagerFunction implements Function0 {
    // Selects which manager call invoke() makes.
    public final int kind;
    public final com.braze.models.n model;

    public ManagerFunction(com.braze.models.n model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 pick b, a, c and d in that order, not by letter. Kind 4 and any other value
        // pick e.
        switch (this.kind) {
            case 0:
                return com.braze.managers.v.b(this.model);
            case 1:
                return com.braze.managers.v.a(this.model);
            case 2:
                return com.braze.managers.v.c(this.model);
            case 3:
                return com.braze.managers.v.d(this.model);
            default:
                return com.braze.managers.v.e(this.model);
        }
    }
}
