/*
 * Pairs two untyped inputs with a selector and, on invoke, casts them to the types the chosen
 * target needs before calling it. Selector 0 expects a storage s0 and a models k; any other value
 * expects a List and an ArrayList.
 */
package com.elralor.sdk;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class BrazeMergeSupplier implements Function0 {
    public final Object firstInput;
    public final Object secondInput;
    public final int selector;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.storage.s0.a((com.braze.storage.s0) firstInput, (com.braze.models.k) secondInput);
            default:
                return com.braze.managers.t0.a((List) firstInput, (ArrayList) secondInput);
        }
    }

    /**
     * Takes the selector first and the two inputs after it, so callers must keep this order.
     */
    public BrazeMergeSupplier(int selector, Object firstInput, Object secondInput) {
        this.selector = selector;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }
}
